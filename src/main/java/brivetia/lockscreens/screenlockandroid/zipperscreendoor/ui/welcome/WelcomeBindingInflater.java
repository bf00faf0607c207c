/*
 * Gives WelcomeActivity's base class a single shared function that inflates GuidelineTextBinding
 * from a LayoutInflater.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.welcome;

import android.view.LayoutInflater;

import app.databinding.GuidelineTextBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to GuidelineTextBinding.inflate handed to the base activity
final class WelcomeBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One stateless instance is reused by every WelcomeActivity.
     */
    public static final WelcomeBindingInflater INSTANCE = new WelcomeBindingInflater();

    public final GuidelineTextBinding inflateBinding(LayoutInflater inflater) {
        return GuidelineTextBinding.inflate(inflater);
    }

    WelcomeBindingInflater() {
        // The arguments describe the referenced function: arity 1, owner class, name inflate, its
        // JVM signature, and flags 0.
        super(1, GuidelineTextBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/GuidelineTextBinding;",
                0);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a LayoutInflater fails here with ClassCastException.
        return inflateBinding((LayoutInflater) value);
    }
}
