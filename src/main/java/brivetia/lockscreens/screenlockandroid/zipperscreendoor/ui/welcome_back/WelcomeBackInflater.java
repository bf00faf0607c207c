/*
 * Gives the base activity one shared callable that builds the welcome-back screen's view binding
 * from a LayoutInflater.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.welcome_back;

import android.view.LayoutInflater;

import app.databinding.GuidelineLabelBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Function reference to GuidelineLabelBinding.inflate, handed to the base activity. */
final class WelcomeBackInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * It holds no state, so this single instance serves every WelcomeBackActivity.
     */
    public static final WelcomeBackInflater INSTANCE = new WelcomeBackInflater();

    WelcomeBackInflater() {
        // Arity 1, together with the owner class, method name and JVM signature, identifies the
        // referenced inflate method.
        super(1, GuidelineLabelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/GuidelineLabelBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater) {
        // A null inflater throws NullPointerException here and never reaches inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        return GuidelineLabelBinding.inflate((LayoutInflater) layoutInflater);
    }
}
