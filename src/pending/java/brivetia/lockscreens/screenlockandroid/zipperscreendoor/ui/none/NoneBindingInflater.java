package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.none;

import android.view.LayoutInflater;

import app.databinding.ConstraintRootBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Hands ConstraintRootBinding.inflate to BaseActivity as a one-argument function. The single
 * INSTANCE is reused by every NoneActivity.
 */
final class NoneBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ConstraintRootBinding> {
    public static final NoneBindingInflater INSTANCE = new NoneBindingInflater();

    NoneBindingInflater() {
        // Arity 1 plus the method name and JVM signature describe the referenced inflate method.
        // They must stay in step with it.
        super(1, ConstraintRootBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/ConstraintRootBinding;", 0);
    }

    public final ConstraintRootBinding inflateBinding(LayoutInflater layoutInflater) {
        return ConstraintRootBinding.inflate(layoutInflater);
    }

    @Override
    public ConstraintRootBinding invoke(LayoutInflater layoutInflater) {
        return inflateBinding(layoutInflater);
    }
}
