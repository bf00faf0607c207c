/*
 * Gives HomeActivity's base class a function that turns a LayoutInflater into a
 * DetailScreenBinding.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home;

import android.view.LayoutInflater;

import app.databinding.DetailScreenBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to DetailScreenBinding.inflate, kept as one shared instance for
 * HomeActivity's constructor.
 */
final class HomeBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final HomeBindingInflater INSTANCE = new HomeBindingInflater();

    HomeBindingInflater() {
        // The arguments declare arity 1, the owner class, the method name and its JVM signature
        // for the reference.
        super(1, DetailScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/DetailScreenBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater) {
        // The untyped argument is cast, so passing anything other than a LayoutInflater throws
        // ClassCastException.
        return DetailScreenBinding.inflate((LayoutInflater) layoutInflater);
    }
}
