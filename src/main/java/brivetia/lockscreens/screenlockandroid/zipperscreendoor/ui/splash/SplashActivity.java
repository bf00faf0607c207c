/*
 * Shows the splash layout for three seconds, then opens LanguageStartActivity and clears the task.
 * On each start it increments the stored open count; when the count reads 1, it turns on the home
 * and capture tutorial flags.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.splash;

import android.os.Handler;
import android.os.Looper;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.language.LanguageStartActivity;

import app.ui.base.BaseActivity;
import app.databinding.ProgressItemBinding;
import app.settings.AnalyticsLogger;
import app.settings.PrefUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends BaseActivity<ProgressItemBinding> {
    // Holds the delayed opening, so onDestroy can drop it.
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashActivity() {
        super(SplashInflater.INSTANCE);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the splash screen is shown
    }

    /**
     * Static helper used as the delayed callback's target, so the posted lambda only needs the
     * activity reference.
     */
    private static final void openLanguageScreenDelayed(SplashActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.openLanguageScreen();
    }

    private final void openLanguageScreen() {
        navigateTo(LanguageStartActivity.class, null);
        // finishAffinity also ends the activities below this one in the same task, so Back cannot
        // return to the splash screen.
        finishAffinity();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        final SplashActivity activity = this;
        // The callback runs on the main thread 3000 ms after setupViews.
        handler.postDelayed(() -> openLanguageScreenDelayed(activity), 3000L);
    }

    @Override
    public void setupListeners() {
        PrefUtils.Companion companion = PrefUtils.Companion;
        // The count is incremented before it is read. The launch that brings it to 1 sets both
        // tutorial flags, and later launches leave them untouched.
        companion.getInstance().incrementOpenCount();
        if (companion.getInstance().getOpenCount() == 1) {
            companion.getInstance().putBoolean("SHOW_TUTORIAL_HOME", true);
            companion.getInstance().putBoolean("SHOW_TUTORIAL_CAPTURE", true);
        }
        AnalyticsLogger.instance.logEvent(this, "splash_open");
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
