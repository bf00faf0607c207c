package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home;

import android.view.LayoutInflater;

import databinding.ActivityHomeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to ActivityHomeBinding.inflate, kept as one shared instance for
 * HomeActivity's constructor.
 */
final class HomeBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityHomeBinding> {
    public static final HomeBindingInflater INSTANCE = new HomeBindingInflater();

    HomeBindingInflater() {
        // Arity 1 and the name and signature strings only describe the referenced method; invoke
        // calls inflate directly.
        super(1, ActivityHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor/databinding/ActivityHomeBinding;", 0);
    }

    @Override
    public ActivityHomeBinding invoke(LayoutInflater layoutInflater) {
        return ActivityHomeBinding.inflate(layoutInflater);
    }
}
