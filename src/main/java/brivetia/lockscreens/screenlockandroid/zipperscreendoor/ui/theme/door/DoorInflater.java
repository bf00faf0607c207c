/*
 * Supplies ListScreenBinding's inflate method as a one-argument function that DoorActivity
 * passes to its base class.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.door;

import android.view.LayoutInflater;

import app.databinding.ListScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to ListScreenBinding.inflate, handed to the base activity to inflate the layout.
final class DoorInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance, passed to the DoorActivity constructor.
     */
    public static final DoorInflater INSTANCE = new DoorInflater();

    DoorInflater() {
        // The arguments give the arity 1, the owning class, the method name and its signature for
        // the referenced inflate.
        super(1, ListScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/ListScreenBinding;", 0);
    }

    public final ListScreenBinding inflate(LayoutInflater layoutInflater) {
        // Throws on a null inflater before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        return ListScreenBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object layoutInflater) {
        return inflate((LayoutInflater) layoutInflater);
    }
}
