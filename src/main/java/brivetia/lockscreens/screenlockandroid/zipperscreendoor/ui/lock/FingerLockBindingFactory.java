/*
 * Supplies the one shared function object that FingerLockActivity passes to BaseActivity to build
 * its view binding. invoke casts its argument to LayoutInflater and returns HeaderBinding.inflate
 * for it.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import android.view.LayoutInflater;

import app.databinding.HeaderBinding;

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
        // Describes this object as a one-argument reference to HeaderBinding.inflate, given both
        // by name and by its JVM method signature.
        super(
                1,
                HeaderBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)" +
                        "Lapp/databinding/HeaderBinding;",
                0
        );
    }

    @Override
    public Object invoke(Object layoutInflater) {
        return inflate(
                (LayoutInflater) layoutInflater
        );
    }

    // Inflate binding using LayoutInflater
    public HeaderBinding inflate(
            LayoutInflater inflater
    ) {
        return HeaderBinding.inflate(
                inflater
        );
    }
}
