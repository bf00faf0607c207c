/*
 * Supplies ProgressItemBinding's inflate method as a one-argument function that SplashActivity
 * passes to its base class.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.splash;

import android.view.LayoutInflater;

import app.databinding.ProgressItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to ProgressItemBinding.inflate, handed to the base activity to inflate the layout.
final class SplashInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance, passed to the SplashActivity constructor.
     */
    public static final SplashInflater INSTANCE = new SplashInflater();

    SplashInflater() {
        // The arguments give the arity 1, the owning class, the method name and its signature for
        // the referenced inflate.
        super(1, ProgressItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/ProgressItemBinding;", 0);
    }

    public final ProgressItemBinding inflate(LayoutInflater layoutInflater) {
        // Throws on a null inflater before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        return ProgressItemBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object layoutInflater) {
        return inflate((LayoutInflater) layoutInflater);
    }
}
