/*
 * Base screen that inflates its view binding lazily through a factory passed to the constructor,
 * applies the saved locale, and keeps the window in sticky immersive fullscreen. onCreate runs in
 * a fixed order: locale first, then super.onCreate, inflation, fullscreen, flag reset and the
 * setupListeners and setupViews hooks. Two flags decide what onResume does. onRestart sets
 * restarted, while navigateTo and markNavigating set navigating. A resume with restarted set and
 * navigating clear opens LoadingActivity through resetLauncher. A RESULT_OK from a screen opened
 * by navigateTo calls onResultOk.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.welcome_back.LoadingActivity;
import app.settings.LocaleHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

	/**
	 * Takes the LayoutInflater and returns the binding of type VB; it is only called once, by the
	 * lazy binding below.
	 */
	private final Function1 bindingFactory;

	/**
	 * Nothing is inflated until getBinding is first called, which happens in onCreate after
	 * super.onCreate.
	 */
	private final Lazy binding = LazyKt.lazy(new Function0() {
		public final VB invoke() {
			Function1 factory = getBindingFactory();
			LayoutInflater inflater = getLayoutInflater();
			Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
			return (VB) factory.invoke(inflater);
		}
	});
	private ActivityResultLauncher navigationLauncher;
	private ActivityResultLauncher resetLauncher;

	private boolean restarted;
	private boolean navigating;
	// The language this screen was built in; a screen built in another one is built again.
	private String language;

	public BaseActivity(Function1 bindingFactory) {
		super();
		Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
		this.bindingFactory = bindingFactory;

		// Both launchers are registered in the constructor because androidx requires
		// registerForActivityResult before the activity reaches STARTED.
		ActivityResultLauncher navigationLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				(result) -> handleNavigationResult(this, (ActivityResult) result)
		);
		Intrinsics.checkNotNullExpressionValue(navigationLauncher, "registerForActivityResult(...)");
		this.navigationLauncher = navigationLauncher;

		ActivityResultLauncher resetLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				(result) -> handleResetResult(this, (ActivityResult) result)
		);
		Intrinsics.checkNotNullExpressionValue(resetLauncher, "registerForActivityResult(...)");
		this.resetLauncher = resetLauncher;
	}

	private static void handleNavigationResult(BaseActivity activity, ActivityResult result) {
		// Only RESULT_OK triggers onResultOk; a cancelled or other result is ignored.
		if (result.getResultCode() == RESULT_OK) {
			activity.onResultOk();
		}
	}

	private static void handleResetResult(BaseActivity activity, ActivityResult result) {
		// Only a result code of exactly 2572 clears the two flags; any other code leaves them for
		// onResume to settle.
		if (result.getResultCode() == 2572) {
			activity.restarted = false;
			activity.navigating = false;
		}
	}

	public final void finishWithTransition() {
		finish();
		// Calling overridePendingTransition right after finish() makes this exit use the pop
		// animations.
		overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
	}

	public final void markNavigating() {
		navigating = true;
		restarted = false;
	}

	/**
	 * Setting navigating first makes the next onResume, on return from the opened screen, clear
	 * the flag instead of opening LoadingActivity.
	 */
	public final void navigateTo(Class activityClass, Bundle options) {
		navigating = true;
		Intent intent = new Intent(this, activityClass);
		if (options == null) {
			// A null options bundle becomes an empty one, so putExtras always receives a Bundle.
			options = new Bundle();
		}

		intent.putExtras(options);
		navigationLauncher.launch(intent);
		overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// When the saved language differs from the one this screen was built in, recreate() starts
		// a new onCreate that records the new language. The early return skips the flag logic, so
		// restarted is not reset here.
		if (!LocaleHelper.getSavedLanguage(this).equals(language)) {
			recreate();
			return;
		}
		// Back from the background, not from a screen this activity opened (navigateTo) or one
		// that called markNavigating(): LoadingActivity welcomes the user back.
		if (restarted && !navigating) {
			navigating = true;
			resetLauncher.launch(new Intent(this, LoadingActivity.class));
		} else {
			navigating = false;
		}
		restarted = false;
	}

	@Override
	public void onBackPressed() {
		// A screen opened with navigateTo that is left with back returns RESULT_OK, so its
		// opener's onResultOk runs.
		setResult(RESULT_OK);
		finishWithTransition();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The locale is applied and recorded before super.onCreate and inflation, so the views are
		// built in the saved language.
		LocaleHelper.applySavedLocale(this);
		language = LocaleHelper.getSavedLanguage(this);
		super.onCreate(savedInstanceState);
		setContentView(getBinding().getRoot());
		setupFullscreen();
		// A fresh screen starts with navigating cleared.
		clearNavigating();
		setupListeners();
		setupViews();
	}

	public void clearNavigating() {
		navigating = false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Set whenever the activity returns from the stopped state. markNavigating(), onResume and a 2572
		// reset result clear it.
		restarted = true;
	}

	private void setupFullscreen() {
		try {
			// These flags hide the status and navigation bars and lay content out behind them. Any
			// exception while setting them is printed and ignored.
			int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
					View.SYSTEM_UI_FLAG_FULLSCREEN |
					View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			getWindow().getDecorView().setSystemUiVisibility(flags);
			View decorView = getWindow().getDecorView();
			Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
			decorView.setOnSystemUiVisibilityChangeListener(
					(visibility) -> applyImmersiveFlags(decorView, flags, visibility)
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * When the system clears the fullscreen bit, for example after a swipe shows the bars, the
	 * full flag set is applied again. Other visibility changes are left alone.
	 */
	private static void applyImmersiveFlags(View decorView, int flags, int visibility) {
		Intrinsics.checkNotNullParameter(decorView, "$decorView");
		if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
			decorView.setSystemUiVisibility(flags);
		}
	}

	public void setupListeners() {
	}

	public void setupViews() {
	}

	protected final VB getBinding() {
		// Each call returns the same instance once the lazy value is created.
		return (VB) this.binding.getValue();
	}

	public final Function1 getBindingFactory() {
		return this.bindingFactory;
	}

	public final ActivityResultLauncher getResetLauncher() {
		return this.resetLauncher;
	}

	public void onResultOk() {
	}
}
