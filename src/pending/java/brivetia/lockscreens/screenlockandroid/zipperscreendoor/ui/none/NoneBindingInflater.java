package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.none;

import android.view.LayoutInflater;

import databinding.ActivityNoneBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Hands ActivityNoneBinding.inflate to BaseActivity as a one-argument function. The single
 * INSTANCE is reused by every NoneActivity.
 */
final class NoneBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityNoneBinding> {
    public static final NoneBindingInflater INSTANCE = new NoneBindingInflater();

    NoneBindingInflater() {
        // Arity 1 plus the method name and JVM signature describe the referenced inflate method.
        // They must stay in step with it.
        super(1, ActivityNoneBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor/databinding/ActivityNoneBinding;", 0);
    }

    public final ActivityNoneBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityNoneBinding.inflate(layoutInflater);
    }

    @Override
    public ActivityNoneBinding invoke(LayoutInflater layoutInflater) {
        return inflateBinding(layoutInflater);
    }
}
