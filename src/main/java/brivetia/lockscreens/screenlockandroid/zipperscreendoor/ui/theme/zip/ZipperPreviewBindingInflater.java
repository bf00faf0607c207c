/*
 * Gives ZipperPreviewActivity's base class a single shared function that inflates
 * ZipperLockBinding from a LayoutInflater.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.zip;

import android.view.LayoutInflater;

import app.databinding.ZipperLockBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to ZipperLockBinding.inflate handed to the base activity
final class ZipperPreviewBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One stateless instance is reused by every ZipperPreviewActivity.
     */
    public static final ZipperPreviewBindingInflater INSTANCE = new ZipperPreviewBindingInflater();

    public final ZipperLockBinding inflateBinding(LayoutInflater inflater) {
        return ZipperLockBinding.inflate(inflater);
    }

    ZipperPreviewBindingInflater() {
        // The arguments describe the referenced function: arity 1, owner class, name inflate, its
        // JVM signature, and flags 0.
        super(1, ZipperLockBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/ZipperLockBinding;",
                0);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a LayoutInflater fails here with ClassCastException.
        return inflateBinding((LayoutInflater) value);
    }
}
