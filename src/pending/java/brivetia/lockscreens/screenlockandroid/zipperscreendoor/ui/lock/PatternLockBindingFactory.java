package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import android.view.LayoutInflater;

import databinding.ActivitySetLockPatternBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PatternLockBindingFactory
        extends
        FunctionReferenceImpl
        implements
        Function1 {

    public static final PatternLockBindingFactory
    INSTANCE;

    static {
        INSTANCE = new PatternLockBindingFactory();
    }

    PatternLockBindingFactory() {
        super(
                1,
                ActivitySetLockPatternBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor/databinding/ActivitySetLockPatternBinding;",
                0
        );
    }

    @Override
    public Object invoke(Object p1) {
        return inflate(

                (LayoutInflater) p1
        );
    }

    public ActivitySetLockPatternBinding inflate(LayoutInflater p0) {

        return ActivitySetLockPatternBinding.inflate(p0);
    }
}
