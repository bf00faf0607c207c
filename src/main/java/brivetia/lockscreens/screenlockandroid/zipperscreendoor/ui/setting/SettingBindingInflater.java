/*
 * Wraps ListPanelBinding.inflate as a Kotlin one-argument function object for BaseActivity's
 * constructor.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.setting;

import android.view.LayoutInflater;

import app.databinding.ListPanelBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Hands ListPanelBinding.inflate to BaseActivity as a one-argument function. The single
 * INSTANCE is shared by every SettingActivity.
 */
final class SettingBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SettingBindingInflater INSTANCE = new SettingBindingInflater();

    SettingBindingInflater() {
        // Arity 1 plus the owner class, name and JVM signature of inflate. These describe the
        // reference, while invoke performs the call.
        super(1, ListPanelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/databinding/ListPanelBinding;", 0);
    }

    public final ListPanelBinding inflateBinding(LayoutInflater layoutInflater) {
        return ListPanelBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object layoutInflater) {
        // Function1 supplies an untyped Object, and anything other than a LayoutInflater fails
        // this cast.
        return inflateBinding((LayoutInflater) layoutInflater);
    }
}
