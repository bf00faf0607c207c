/*
 * Wraps ImageGridBinding.inflate as a Kotlin one-argument function object for BaseActivity's
 * constructor.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.pass;

import android.view.LayoutInflater;

import app.databinding.ImageGridBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Hands ImageGridBinding.inflate to BaseActivity as a one-argument function. The single
 * INSTANCE is shared by every LockOptionsActivity.
 */
final class LockOptionsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final LockOptionsBindingInflater INSTANCE = new LockOptionsBindingInflater();

    LockOptionsBindingInflater() {
        // Arity 1 plus the owner class, name and JVM signature of inflate. These describe the
        // reference only; the actual inflation happens in invoke.
        super(1, ImageGridBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/ImageGridBinding;", 0);
    }

    public final ImageGridBinding inflateBinding(LayoutInflater layoutInflater) {
        return ImageGridBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object layoutInflater) {
        // Function1 hands over a plain Object, and anything other than a LayoutInflater fails this
        // cast.
        return inflateBinding((LayoutInflater) layoutInflater);
    }
}
