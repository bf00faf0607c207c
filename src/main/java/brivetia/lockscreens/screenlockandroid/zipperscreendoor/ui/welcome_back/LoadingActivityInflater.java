/*
 * Gives the base activity one shared callable that builds the loading screen's view binding from a
 * LayoutInflater.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.welcome_back;

import android.view.LayoutInflater;

import app.databinding.PlaceholderBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Function reference to PlaceholderBinding.inflate, handed to the base activity. */
final class LoadingActivityInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * It holds no state, so this single instance serves every LoadingActivity.
     */
    public static final LoadingActivityInflater INSTANCE = new LoadingActivityInflater();

    LoadingActivityInflater() {
        // Arity 1, together with the owner class, method name and JVM signature, identifies the
        // referenced inflate method.
        super(1, PlaceholderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/PlaceholderBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater) {
        // A null inflater throws NullPointerException here and never reaches inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        return PlaceholderBinding.inflate((LayoutInflater) layoutInflater);
    }
}
