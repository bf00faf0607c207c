package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.settings.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * A base class for all dialogs that extends the `Dialog` class.
 * It takes `context` and `isCancelable` as parameters for initialization.
 * The `context` parameter provides the context in which the dialog should be created.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {
	private VB binding;

	public BaseDialog(Context context, boolean isCancelable) {
		super(context, R.style.DialogTheme);
		Intrinsics.checkNotNullParameter(context, "context");
		// The locale is applied before the binding is created, so the inflated views use it.
		LocaleHelper.applySavedLocale(context);
		// 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Runs inside the base constructor, so subclass fields are still unset in createBinding()
		// and initViews().
		binding = createBinding();
		setContentView(binding.getRoot());
		setCancelable(isCancelable);
		setupWindow();
		initViews();
	}

	protected abstract VB createBinding();

	public void setupWindow() {
	}

	public abstract void initViews();

	public final VB getBinding() {
		return binding;
	}
}
