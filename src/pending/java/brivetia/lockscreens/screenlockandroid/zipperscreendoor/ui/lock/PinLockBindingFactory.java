package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import android.view.LayoutInflater;

import databinding.ActivitySetLockPinBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PinLockBindingFactory
        extends
        FunctionReferenceImpl
        implements
        Function1 {

    public static final PinLockBindingFactory
    INSTANCE;

    static {
        INSTANCE =
                new PinLockBindingFactory();
    }

    PinLockBindingFactory() {
        super(
                1,
                ActivitySetLockPinBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)" +
                        "Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor" +
                        "/databinding/ActivitySetLockPinBinding;",
                0
        );
    }

    @Override
    public Object invoke(Object object) {
        return inflate(
                (LayoutInflater) object
        );
    }

    public ActivitySetLockPinBinding inflate(
            LayoutInflater inflater
    ) {

        return ActivitySetLockPinBinding.inflate(
                inflater
        );
    }
}
