/*
 * Welcome screen whose single action, tvStarted, logs the tap and opens HomeActivity. It then uses
 * finishAffinity so the welcome screen cannot be returned to. Back also calls finishAffinity.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.welcome;

import android.view.View;
import android.widget.TextView;

import app.databinding.GuidelineTextBinding;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity;

import app.settings.AnalyticsLogger;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WelcomeActivity extends BaseActivity<GuidelineTextBinding> {
    public WelcomeActivity() {
        super(WelcomeBindingInflater.INSTANCE);
    }

    private final void startHome() {
        AnalyticsLogger.instance.logEvent(this, "welcome_get_started_click");
        navigateTo(HomeActivity.class, null);
        // Calling finishAffinity after navigateTo removes the welcome screen, so back from Home
        // does not come back here.
        finishAffinity();
    }

    @Override
    public void setupViews() {
        TextView tvStarted = getBinding().text;
        // super(1) sets the Function1 arity, and invoke returns Unit.INSTANCE.
        final class GetStartedClickListener extends Lambda implements Function1 {
            GetStartedClickListener() {
                super(1);
            }

            public final void onClick(View view) {
                startHome();
            }

            @Override
            public Object invoke(Object value) {
                onClick((View) value);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setOnClick(tvStarted, new GetStartedClickListener());
    }

    @Override
    public void setupListeners() {
        AnalyticsLogger.instance.logEvent(this, "welcome_view");
    }

    @Override
    public void onBackPressed() {
        // Closes this activity and the ones below it in its task, instead of the default finish of
        // this activity alone.
        finishAffinity();
    }
}
