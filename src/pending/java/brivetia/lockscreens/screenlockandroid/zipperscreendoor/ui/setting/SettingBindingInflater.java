package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.setting;

import android.view.LayoutInflater;

import databinding.ActivitySettingsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Hands ActivitySettingsBinding.inflate to BaseActivity as a one-argument function. The single
 * INSTANCE is shared by every SettingActivity.
 */
final class SettingBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivitySettingsBinding> {
    public static final SettingBindingInflater INSTANCE = new SettingBindingInflater();

    SettingBindingInflater() {
        // Arity 1 plus the method name and JVM signature describe the referenced inflate method.
        // Keep them matching it if the binding class moves.
        super(1, ActivitySettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldoorlockscreen/lockscreens/screenlockandroid/zipperscreendoor/databinding/ActivitySettingsBinding;", 0);
    }

    public final ActivitySettingsBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySettingsBinding.inflate(layoutInflater);
    }

    @Override
    public ActivitySettingsBinding invoke(LayoutInflater layoutInflater) {
        return inflateBinding(layoutInflater);
    }
}
