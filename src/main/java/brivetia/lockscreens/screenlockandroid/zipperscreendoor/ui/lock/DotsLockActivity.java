/*
 * Runs a two-pass entry flow kept in firstDots: an empty value means the first pass, and any other
 * value is the setting waiting for confirmation. OK either stores the bars as firstDots or
 * compares them against it. A match goes on to saveDotsOrAskQuestion; a mismatch clears the bars
 * and shows the error. setupListeners calls resetDotsUi, so every start begins at the first pass
 * with Reset hidden. Saving needs a stored recovery answer; without one, the value is passed to
 * QuestionActivity instead.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import app.databinding.SettingsBinding;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.question.QuestionActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.settings.AnalyticsLogger;
import app.settings.PrefUtils;

/**
 * Screen for setting the dots lock: the four seek bars' progress, as digits in bar order (the form
 * ConfirmPassActivity's buildDotPassword checks), set once and confirmed once. labelOne is the hint,
 * labelThree Reset and labelFour OK.
 */
public final class DotsLockActivity extends BaseActivity<SettingsBinding> {

    /**
     * handleOkClick and showDotsHint compare this against "" to tell the first pass from the
     * confirming one.
     */
    private String firstDots = "";

    public DotsLockActivity() {
        super(inflater -> SettingsBinding.inflate((LayoutInflater) inflater));
    }

    private String buildDotPassword() {
        // Joins the four progress values with no separator, in bar order; for example, 3, 0, 1 and
        // 5 give "3015". The leading "" makes + build a string instead of adding integers.
        return "" + getBinding().seekBarFirst.getProgress() + getBinding().seekBarSecond.getProgress()
                + getBinding().seekBarThird.getProgress() + getBinding().seekBarFourth.getProgress();
    }

    private void handleOkClick() {
        String dots = buildDotPassword();
        // On the first pass any bar state, including all zeros, is accepted as the value to
        // confirm.
        if (Intrinsics.areEqual(firstDots, "")) {
            // First time setting the dots
            firstDots = dots;
            // Reset becomes visible only once there is a first value to discard.
            ViewExtensionsKt.visible(getBinding().labelThree);
            // firstDots is set before these calls, so the hint they show is the confirm text.
            clearBars();
            showDotsHint();
            AnalyticsLogger.instance.logEvent(this, "dots_lock_ok_enter_click");
        } else if (Intrinsics.areEqual(firstDots, dots)) {
            AnalyticsLogger.instance.logEvent(this, "dots_lock_ok_confirm_click");
            saveDotsOrAskQuestion();
        } else {
            // Clearing the bars shows the normal hint, so the error is shown after it.
            clearBars();
            showErrorHint();
        }
    }

    /**
     * Returns to the first pass. This runs at start from setupListeners and when Reset is tapped.
     */
    private void resetDotsUi() {
        ViewExtensionsKt.invisible(getBinding().labelThree);
        firstDots = "";
        clearBars();
        showDotsHint();
    }

    private void clearBars() {
        getBinding().seekBarFirst.setProgress(0);
        getBinding().seekBarSecond.setProgress(0);
        getBinding().seekBarThird.setProgress(0);
        getBinding().seekBarFourth.setProgress(0);
    }

    private void showDotsHint() {
        getBinding().labelOne.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
        getBinding().labelOne.setText(getString(
                Intrinsics.areEqual(firstDots, "") ? R.string.dots_enter : R.string.dots_confirm));
    }

    private void showErrorHint() {
        getBinding().labelOne.setText(getString(R.string.wrong_input));
        getBinding().labelOne.setTextColor(ContextCompat.getColor(this, R.color.color_error));
    }

    private void saveDotsOrAskQuestion() {
        // An empty stored answer means no recovery question exists yet. In that case the value is
        // handed to QuestionActivity as "type" and "pass" instead of being saved here.
        if (Intrinsics.areEqual(PrefUtils.Companion.getInstance().getString("KEY_SET_ANSWER", ""), "")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "KEY_DOT_PASSWORD");
            bundle.putString("pass", firstDots);
            navigateTo(QuestionActivity.class, bundle);
        } else {
            // setResult comes before finishWithTransition, so the caller receives RESULT_OK. The
            // stored value also becomes the default lock type.
            setResult(RESULT_OK);
            PrefUtils.Companion.getInstance().putString("KEY_DOT_PASSWORD", firstDots);
            PrefUtils.Companion.getInstance().putString("DEFAULT_TYPE_PASSWORD", "KEY_DOT_PASSWORD");
            finishWithTransition();
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        ViewExtensionsKt.setOnClick(getBinding().icon, view -> {
            AnalyticsLogger.instance.logEvent(this, "dots_lock_back_click");
            onBackPressed();
            return Unit.INSTANCE;
        });
        ViewExtensionsKt.setOnClick(getBinding().labelThree, view -> {
            AnalyticsLogger.instance.logEvent(this, "dots_lock_reset_confirm_click");
            resetDotsUi();
            return Unit.INSTANCE;
        });
        ViewExtensionsKt.setOnClick(getBinding().labelFour, view -> {
            handleOkClick();
            return Unit.INSTANCE;
        });
        // All four bars share this one listener; only progress changes are acted on.
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Moving any bar replaces a shown error with the normal hint.
                showDotsHint();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        getBinding().seekBarFirst.setOnSeekBarChangeListener(listener);
        getBinding().seekBarSecond.setOnSeekBarChangeListener(listener);
        getBinding().seekBarThird.setOnSeekBarChangeListener(listener);
        getBinding().seekBarFourth.setOnSeekBarChangeListener(listener);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        resetDotsUi();
        AnalyticsLogger.instance.logEvent(this, "dots_lock_view");
    }
}
