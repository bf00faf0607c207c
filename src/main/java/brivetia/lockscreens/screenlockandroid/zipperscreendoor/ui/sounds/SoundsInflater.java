/*
 * Supplies RecyclerBinding's inflate method as a one-argument function that SoundsActivity
 * passes to its base class.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.sounds;

import android.view.LayoutInflater;

import app.databinding.RecyclerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to RecyclerBinding.inflate, handed to the base activity to inflate the layout.
final class SoundsInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance, passed to the SoundsActivity constructor.
     */
    public static final SoundsInflater INSTANCE = new SoundsInflater();

    SoundsInflater() {
        // The arguments give the arity 1, the owning class, the method name and its signature for
        // the referenced inflate.
        super(1, RecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/RecyclerBinding;", 0);
    }

    public final RecyclerBinding inflate(LayoutInflater layoutInflater) {
        // Throws on a null inflater before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        return RecyclerBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object layoutInflater) {
        return inflate((LayoutInflater) layoutInflater);
    }
}
