/*
 * Shows the screen that LoadingActivity opens. It logs a view event when listeners are set up.
 * Tapping the continue text logs a click event, sets result code 2572 and closes the screen. Back
 * presses are ignored, so the back button cannot dismiss it, and markNavigating runs on every
 * resume and restart.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.welcome_back;

import android.view.View;
import android.widget.TextView;

import app.settings.AnalyticsLogger;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;
import app.databinding.GuidelineLabelBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeBackActivity extends BaseActivity<GuidelineLabelBinding> {

    @Override
    protected void onRestart() {
        super.onRestart();
        markNavigating();
    }

    @Override
    protected void onResume() {
        super.onResume();
        markNavigating();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void setupViews() {
        TextView tvContinue = getBinding().text;
        Intrinsics.checkNotNullExpressionValue(tvContinue, "tvContinue");
        // Function1 must return a value, so invoke forwards to onClick and then returns Unit.
        ViewExtensionsKt.setOnClick(tvContinue, new Function1<View, Unit>() {
            public final void onClick(View it) {
                AnalyticsLogger.instance.logEvent(WelcomeBackActivity.this, "welcome_continue_click");
                setResult(2572);
                finish();

            }

            @Override
            public Unit invoke(View it) {
                onClick(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void setupListeners() {
        // This does not call super.setupListeners, so only the analytics event runs here.
        AnalyticsLogger.instance.logEvent(this, "welcome_back_view");
    }

    public WelcomeBackActivity() {
        super(WelcomeBackInflater.INSTANCE);
    }
}
