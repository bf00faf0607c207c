/*
 * Gives the base activity one shared callable that builds the loading screen's view binding from a
 * LayoutInflater.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.welcome_back;

import android.view.LayoutInflater;

import databinding.ActivityLoadingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Function reference to ActivityLoadingBinding.inflate, handed to the base activity. */
final class LoadingActivityInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityLoadingBinding> {
    /**
     * It holds no state, so this single instance serves every LoadingActivity.
     */
    public static final LoadingActivityInflater INSTANCE = new LoadingActivityInflater();

    LoadingActivityInflater() {
        // Arity 1, together with the owner class, method name and JVM signature, identifies the
        // referenced inflate method.
        super(1, ActivityLoadingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor/databinding/ActivityLoadingBinding;", 0);
    }

    @Override
    public ActivityLoadingBinding invoke(LayoutInflater p0) {
        // A null inflater throws NullPointerException here and never reaches inflate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityLoadingBinding.inflate(p0);
    }
}
