/*
 * Supplies ActivitySplashBinding's inflate method as a one-argument function that SplashActivity
 * passes to its base class.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.splash;

import android.view.LayoutInflater;

import databinding.ActivitySplashBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to ActivitySplashBinding.inflate, handed to the base activity to inflate the layout.
final class SplashInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivitySplashBinding> {
    /**
     * A single shared instance, passed to the SplashActivity constructor.
     */
    public static final SplashInflater INSTANCE = new SplashInflater();

    SplashInflater() {
        // The arguments give the arity 1, the owning class, the method name and its signature for
        // the referenced inflate.
        super(1, ActivitySplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor/databinding/ActivitySplashBinding;", 0);
    }

    public final ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        // Throws on a null inflater before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivitySplashBinding.inflate(layoutInflater);
    }

    @Override
    public ActivitySplashBinding invoke(LayoutInflater layoutInflater) {
        return inflate(layoutInflater);
    }
}
