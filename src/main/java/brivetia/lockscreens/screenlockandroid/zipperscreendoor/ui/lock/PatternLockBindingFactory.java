package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import android.view.LayoutInflater;

import app.databinding.PatternLockBinding;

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
                PatternLockBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/PatternLockBinding;",
                0
        );
    }

    @Override
    public Object invoke(Object p1) {
        return inflate(

                (LayoutInflater) p1
        );
    }

    public PatternLockBinding inflate(LayoutInflater p0) {

        return PatternLockBinding.inflate(p0);
    }
}
