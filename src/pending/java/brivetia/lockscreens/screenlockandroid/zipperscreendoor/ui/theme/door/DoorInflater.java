/*
 * Supplies ActivityDoorBinding's inflate method as a one-argument function that DoorActivity
 * passes to its base class.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.door;

import android.view.LayoutInflater;

import databinding.ActivityDoorBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to ActivityDoorBinding.inflate, handed to the base activity to inflate the layout.
final class DoorInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityDoorBinding> {
    /**
     * A single shared instance, passed to the DoorActivity constructor.
     */
    public static final DoorInflater INSTANCE = new DoorInflater();

    DoorInflater() {
        // The arguments give the arity 1, the owning class, the method name and its signature for
        // the referenced inflate.
        super(1, ActivityDoorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor/databinding/ActivityDoorBinding;", 0);
    }

    public final ActivityDoorBinding inflate(LayoutInflater layoutInflater) {
        // Throws on a null inflater before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityDoorBinding.inflate(layoutInflater);
    }

    @Override
    public ActivityDoorBinding invoke(LayoutInflater layoutInflater) {
        return inflate(layoutInflater);
    }
}
