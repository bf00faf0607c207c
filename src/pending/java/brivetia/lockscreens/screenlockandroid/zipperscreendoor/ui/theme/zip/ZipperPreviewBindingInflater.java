/*
 * Gives ZipperPreviewActivity's base class a single shared function that inflates
 * ActivityZipPreviewBinding from a LayoutInflater.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.zip;

import android.view.LayoutInflater;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.databinding.ActivityZipPreviewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to ActivityZipPreviewBinding.inflate handed to the base activity
final class ZipperPreviewBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One stateless instance is reused by every ZipperPreviewActivity.
     */
    public static final ZipperPreviewBindingInflater INSTANCE = new ZipperPreviewBindingInflater();

    public final ActivityZipPreviewBinding inflateBinding(LayoutInflater inflater) {
        return ActivityZipPreviewBinding.inflate(inflater);
    }

    ZipperPreviewBindingInflater() {
        // The arguments describe the referenced function: arity 1, owner class, name inflate, its
        // JVM signature, and flags 0.
        super(1, ActivityZipPreviewBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor/databinding/ActivityZipPreviewBinding;",
                0);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a LayoutInflater fails here with ClassCastException.
        return inflateBinding((LayoutInflater) value);
    }
}
