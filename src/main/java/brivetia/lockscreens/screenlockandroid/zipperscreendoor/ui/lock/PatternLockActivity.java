/*
 * Collects a new unlock pattern in two rounds. The first drawing of at least four cells is hashed
 * with PatternHasher.patternToSha1 and kept in patternInput, and a second drawing is accepted only
 * if its hash matches. On a match, saveOrAskQuestion checks for a stored security answer. With
 * none, it sends the hash to QuestionActivity; otherwise it saves the hash as
 * KEY_PATTERN_PASSWORD, makes pattern the default lock type and finishes with RESULT_OK. Whether
 * patternInput is empty decides which hint and analytics event apply. The hint text view doubles
 * as a reset button that returns to the first round.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import app.databinding.PatternLockBinding;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.question.QuestionActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.LockPatternView;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.PatternHasher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.settings.AnalyticsLogger;
import app.settings.PrefUtils;

/**
 * Activity to set a pattern lock.
 */
public final class PatternLockActivity
        extends BaseActivity<PatternLockBinding> {

    /**
     * Empty while the first pattern is awaited; after that it holds the hash of the first pattern,
     * never the cell list.
     */
    private String patternInput = "";
    private final LockPatternView.OnPatternListener
            patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternDetected(List list) {
            // Drawings under four cells are rejected in either round and patternInput is left
            // untouched. For example, a three-cell drawing shows the hint in error colours and the
            // round stays the same.
            if (list.size() < 4) {
                getBinding().messageText.setText(getString(R.string.pattern_hint));
                getBinding().errorText.setTextColor(ContextCompat.getColor(PatternLockActivity.this, R.color.color_error));
                getBinding().messageText.setTextColor(ContextCompat.getColor(PatternLockActivity.this, R.color.color_error));
                TextView contentText = PatternLockActivity.this.getBinding().messageText;
                ViewExtensionsKt.visible(contentText);

            } else if (Intrinsics.areEqual(patternInput, "")) {
                // First accepted drawing: the reset option appears, the hash is kept, and the
                // screen switches to asking for confirmation.
                TextView resetText = getBinding().hintText;
                ViewExtensionsKt.visible(resetText);
                String pattern = PatternHasher.patternToSha1(list);
                patternInput = pattern;
                showConfirmHint();

            } else if (Intrinsics.areEqual(
                    PatternLockActivity.this.patternInput, PatternHasher.patternToSha1(list))) {
                // Only a second drawing whose hash equals the stored one gets here.
                saveOrAskQuestion();
            } else {
                // On a mismatch patternInput is kept, so the user can retry the confirmation
                // without redrawing the first pattern.
                showErrorHint();
            }
            // The grid is cleared after every outcome so the next drawing starts from an empty
            // view.
            getBinding().patternView.clearPattern();
        }

        @Override
        public void onPatternCleared() {

            // When the view reports a cleared pattern, the hint for the current round is shown
            // again in normal colours, replacing any error text.
            if (Intrinsics.areEqual(
                    PatternLockActivity.this.patternInput, "")) {
                showEnterHint();
            } else {
                showConfirmHint();
            }
        }

        // Per-cell and start events are not used; only completed and cleared patterns drive this
        // screen.
        @Override
        public void onPatternCellAdded(List list, MotionEvent event) {
        }

        @Override
        public void onPatternStart() {
        }
    };

    public PatternLockActivity() {
        super(
                PatternLockBindingFactory.INSTANCE);
    }

    // Reset to the initial enter-pattern state
    private void resetPatternUi() {
        // The reset option is hidden because there is no first pattern left to discard.
        TextView resetText = getBinding().hintText;
        ViewExtensionsKt.invisible(resetText);

        // Reset internal pattern input
        patternInput = "";

        // Reset UI text and colors
        getBinding().errorText.setText(getString(R.string.draw_pattern));
        getBinding().messageText.setText(getString(R.string.pattern_hint));
        getBinding().errorText.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
        getBinding().messageText.setTextColor(ContextCompat.getColor(this, R.color.color_normal));

        // Ensure message is visible
        TextView contentText = getBinding().messageText;
        ViewExtensionsKt.visible(contentText);

        // Reset pattern grid UI
        getBinding().patternView.clearPattern();
    }

    /**
     * messageText is hidden while confirming; the enter and error hints show it again.
     */
    private void showConfirmHint() {
        getBinding().errorText.setText(getString(R.string.confirm_pattern));
        getBinding().messageText.setText(getString(R.string.pattern_hint));
        getBinding().errorText.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
        getBinding().messageText.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
        TextView contentText = getBinding().messageText;
        ViewExtensionsKt.invisible(contentText);
    }

    private void showEnterHint() {
        getBinding().errorText.setText(getString(R.string.draw_pattern));
        getBinding().messageText.setText(getString(R.string.pattern_hint));
        getBinding().errorText.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
        getBinding().messageText.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
        TextView contentText = getBinding().messageText;
        ViewExtensionsKt.visible(contentText);
    }

    private void showErrorHint() {
        getBinding().errorText.setText(getString(R.string.pattern_mismatch));
        getBinding().messageText.setText(getString(R.string.wrong_input));
        getBinding().errorText.setTextColor(ContextCompat.getColor(this, R.color.color_error));
        getBinding().messageText.setTextColor(ContextCompat.getColor(this, R.color.color_error));
        TextView contentText = getBinding().messageText;
        ViewExtensionsKt.visible(contentText);
    }

    private void saveOrAskQuestion() {
        // An empty stored answer means no security question has been set up yet.
        boolean noAnswerSaved = Intrinsics.areEqual(
                PrefUtils.Companion.getInstance().getString("KEY_SET_ANSWER", ""),
                ""
        );

        if (noAnswerSaved) {
            // Answer empty -> go to question screen
            Bundle bundle = new Bundle();
            // QuestionActivity gets the preference key to use as type and the pattern hash as
            // pass. Nothing is saved in this branch.
            bundle.putString("type", "KEY_PATTERN_PASSWORD");
            bundle.putString("pass", patternInput);
            navigateTo(QuestionActivity.class, bundle);
        } else {
            // The result is set before finishing so the calling screen receives RESULT_OK.
            setResult(RESULT_OK);
            PrefUtils.Companion.getInstance().putString("KEY_PATTERN_PASSWORD", patternInput);
            PrefUtils.Companion.getInstance().putString("DEFAULT_TYPE_PASSWORD", "KEY_PATTERN_PASSWORD");
            finishWithTransition();
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // Back button
        ViewExtensionsKt.setOnClick(getBinding().icon, new Function1() {
            public void onClick(View view) {
                // The event name records which round the user left from.
                if (Intrinsics.areEqual(patternInput, "")) {
                    AnalyticsLogger.instance.logEvent(
                            PatternLockActivity.this, "pattern_lock_back_enter_click");
                } else {
                    AnalyticsLogger.instance.logEvent(
                            PatternLockActivity.this, "pattern_lock_back_confirm_click");
                }
                onBackPressed();
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        });

        // Reset button
        ViewExtensionsKt.setOnClick(getBinding().hintText, new Function1() {
            public void onClick(View view) {
                AnalyticsLogger.instance.logEvent(
                        PatternLockActivity.this, "pattern_lock_reset_confirm_click");
                resetPatternUi();
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        });

        // Attach pattern listener
        getBinding().patternView.setOnPatternListener(patternListener);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        AnalyticsLogger.instance.logEvent(this, "pattern_lock_view");
        // Every setup starts from the first round, whatever pattern state was held before.
        resetPatternUi();
    }
}
