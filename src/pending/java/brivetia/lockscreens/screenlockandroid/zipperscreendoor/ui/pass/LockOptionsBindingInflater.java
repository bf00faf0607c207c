package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.pass;

import android.view.LayoutInflater;

import databinding.ActivityLockOptionsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Hands ActivityLockOptionsBinding.inflate to BaseActivity as a one-argument function. The single
 * INSTANCE is shared by every LockOptionsActivity.
 */
final class LockOptionsBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityLockOptionsBinding> {
    public static final LockOptionsBindingInflater INSTANCE = new LockOptionsBindingInflater();

    LockOptionsBindingInflater() {
        // Arity 1 plus the method name and JVM signature describe the referenced inflate method.
        // Keep them matching it if the binding class moves.
        super(1, ActivityLockOptionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor/databinding/ActivityLockOptionsBinding;", 0);
    }

    public final ActivityLockOptionsBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityLockOptionsBinding.inflate(layoutInflater);
    }

    @Override
    public ActivityLockOptionsBinding invoke(LayoutInflater layoutInflater) {
        return inflateBinding(layoutInflater);
    }
}
