package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import android.view.LayoutInflater;

import databinding.ActivitySetLockFingerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FingerLockBindingFactory
        extends
        FunctionReferenceImpl
        implements
        Function1 {

    public static final FingerLockBindingFactory
    INSTANCE;

    static {
        INSTANCE =
                new FingerLockBindingFactory();
    }

    FingerLockBindingFactory() {
        super(
                1,
                ActivitySetLockFingerBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)" +
                        "Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor" +
                        "/databinding/ActivitySetLockFingerBinding;",
                0
        );
    }

    @Override
    public Object invoke(Object obj0) {
        return inflate(
                (LayoutInflater) obj0
        );
    }

    // Inflate binding using LayoutInflater
    public ActivitySetLockFingerBinding inflate(
            LayoutInflater inflater
    ) {
        return ActivitySetLockFingerBinding.inflate(
                inflater
        );
    }
}
