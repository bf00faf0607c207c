/*
 * Supplies the one shared function object that PatternLockActivity passes to BaseActivity to build
 * its view binding. invoke casts its argument to LayoutInflater and returns
 * PatternLockBinding.inflate for it.
 */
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
        // Describes this object as a one-argument reference to PatternLockBinding.inflate, given
        // both by name and by its JVM method signature.
        super(
                1,
                PatternLockBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/PatternLockBinding;",
                0
        );
    }

    @Override
    public Object invoke(Object layoutInflater) {
        return inflate(

                (LayoutInflater) layoutInflater
        );
    }

    public PatternLockBinding inflate(LayoutInflater layoutInflater) {

        return PatternLockBinding.inflate(layoutInflater);
    }
}
