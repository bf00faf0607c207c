/*
 * Supplies the one shared function object that PinLockActivity passes to BaseActivity to build its
 * view binding. invoke casts its argument to LayoutInflater and returns PinLockBinding.inflate for
 * it.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import android.view.LayoutInflater;

import app.databinding.PinLockBinding;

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
        // Describes this object as a one-argument reference to PinLockBinding.inflate, given both
        // by name and by its JVM method signature.
        super(
                1,
                PinLockBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)" +
                        "Lapp/databinding/PinLockBinding;",
                0
        );
    }

    @Override
    public Object invoke(Object layoutInflater) {
        return inflate(
                (LayoutInflater) layoutInflater
        );
    }

    public PinLockBinding inflate(
            LayoutInflater inflater
    ) {

        return PinLockBinding.inflate(
                inflater
        );
    }
}
