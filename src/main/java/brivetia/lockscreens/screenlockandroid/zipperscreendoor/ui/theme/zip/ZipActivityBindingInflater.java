/*
 * Gives ZipActivity's base class a single shared function that inflates RecyclerPanelBinding from a
 * LayoutInflater.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.zip;

import android.view.LayoutInflater;

import app.databinding.RecyclerPanelBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to RecyclerPanelBinding.inflate handed to the base activity
final class ZipActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One stateless instance is reused by every ZipActivity.
     */
    public static final ZipActivityBindingInflater INSTANCE = new ZipActivityBindingInflater();

    public final RecyclerPanelBinding inflateBinding(LayoutInflater inflater) {
        return RecyclerPanelBinding.inflate(inflater);
    }

    ZipActivityBindingInflater() {
        // The arguments describe the referenced function: arity 1, owner class, name inflate, its
        // JVM signature, and flags 0.
        super(1, RecyclerPanelBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/RecyclerPanelBinding;",
                0);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a LayoutInflater fails here with ClassCastException.
        return inflateBinding((LayoutInflater) value);
    }
}
