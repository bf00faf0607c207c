/*
 * Collects a new four-digit PIN in two rounds, each confirmed with an OK button rather than on the
 * last digit. The PinLockView listener records the completed entry and whether exactly four digits
 * are present. handleOkClick stores the first complete entry in firstPin and compares the second
 * against it. On a match, savePinOrAskQuestion either forwards the PIN to QuestionActivity when no
 * security answer is stored, or saves it as KEY_PIN_PASSWORD, makes PIN the default lock type and
 * finishes with RESULT_OK. An empty firstPin marks the first round, and the title text resets back
 * to that round.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;

import app.databinding.PinLockBinding;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.question.QuestionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.settings.AnalyticsLogger;
import app.settings.PrefUtils;

/* Screen for setting a PIN lock */
public final class PinLockActivity
        extends BaseActivity<PinLockBinding> {

    /**
     * Last four-digit entry reported by onComplete. It is cleared after each OK press that had a
     * complete PIN.
     */
    private String pinInput = "";
    /**
     * Empty during the first round; holds the first PIN while the user confirms it.
     */
    private String firstPin = "";
    /**
     * True only while the view holds exactly four digits, as reported by onPinChange or
     * onComplete.
     */
    private boolean pinComplete;

    private final PinLockListener pinListener = new PinLockListener() {

        @Override
        public void onPinChange(int size, String pin) {

            // Any digit change turns error colouring back into the normal hint for the current
            // round.
            showPinHint();

            // For example, deleting back to three digits sets this to false. OK then shows the
            // error hint even though pinInput still holds the earlier four-digit entry.
            pinComplete = size == 4;
        }

        @Override
        public void onComplete(String input) {

            // Only a non-null entry of exactly four characters is kept; any other length leaves
            // pinInput empty.
            if (input != null) {

                pinInput = "";

                if (input.length() == 4) {

                    Log.e(
                            "pass",
                            "passInput: " + pinInput
                    );

                    pinInput = input;

                    pinComplete = true;
                }
            }
        }

        @Override
        public void onEmpty() {
        }
    };

    public PinLockActivity() {
        super(PinLockBindingFactory.INSTANCE);
    }

    /* Handle OK button click */
    private void handleOkClick() {

        // Checks run in order. With no recorded PIN a toast is shown. With a recorded PIN but
        // fewer than four digits now showing, the error hint appears. Only a complete entry moves
        // a round forward.
        if (!Intrinsics.areEqual(pinInput, "")) {

            if (pinComplete) {

                // First round: the entry becomes firstPin and the reset option appears.
                // showPinHint then shows the confirm text, because firstPin is no longer empty.
                if (Intrinsics.areEqual(firstPin, "")) {

                    // First time entering PIN
                    firstPin = pinInput;

                    TextView tvReset =
                            getBinding().titleText;

                    ViewExtensionsKt.visible(tvReset);

                    showPinHint();

                    AnalyticsLogger.instance.logEvent(
                            this,
                            "pin_lock_ok_enter_click"
                    );

                } else if (Intrinsics.areEqual(
                        firstPin,
                        pinInput
                )) {

                    AnalyticsLogger.instance.logEvent(
                            this,
                            "pin_lock_ok_confirm_click"
                    );

                    // For example, 1234 then 1234 reaches here, and firstPin is saved or
                    // forwarded.
                    savePinOrAskQuestion();

                } else {

                    // PIN mismatch
                    showErrorHint();
                }

                // Reset input after confirmation
                pinInput = "";

                // Whatever the outcome, the view is emptied and pinComplete is cleared. On a
                // mismatch firstPin is kept, so the next entry is checked against the same first
                // PIN.
                getBinding().pinLockView.resetPinLockView();

                pinComplete = false;

            } else {

                showErrorHint();
            }

        } else {

            // Empty input
            Toast.makeText(
                    this,
                    getString(R.string.pin_empty),
                    Toast.LENGTH_SHORT
            ).show();
        }

        // The same listener object is attached again; setupViews and resetPinUi attach it too.
        getBinding().pinLockView.setPinLockListener(
                pinListener
        );
    }

    /* Reset UI state for PIN entry */
    private void resetPinUi() {

        // Returns to the first round: the reset option is hidden, the digits are cleared and both
        // stored PINs are emptied.
        TextView tvReset =
                getBinding().titleText;

        ViewExtensionsKt.invisible(tvReset);

        // Clear PIN digits
        PinLockView pinLockView =
                getBinding().pinLockView;

        pinLockView.resetPinLockView();

        // Reset hint text
        getBinding().detailText.setText(
                getString(R.string.enter_pin)
        );
        getBinding().detailText.setTextColor(ContextCompat.getColor(this, R.color.color_normal));

        pinInput = "";

        firstPin = "";

        getBinding().pinLockView.setPinLockListener(
                pinListener
        );
    }

    private void showPinHint() {

        getBinding().detailText.setTextColor(
                ContextCompat.getColor(
                        this,
                        R.color.color_normal
                )
        );

        // An empty firstPin shows the enter text; anything else shows the confirm text.
        if (Intrinsics.areEqual(firstPin, "")) {

            getBinding().detailText.setText(
                    getString(R.string.enter_pin)
            );

        } else {

            getBinding().detailText.setText(
                    getString(R.string.confirm_pin)
            );
        }
    }

    private void showErrorHint() {

        getBinding().detailText.setText(
                getString(R.string.wrong_input)
        );

        getBinding().detailText.setTextColor(
                ContextCompat.getColor(
                        this,
                        R.color.color_error
                )
        );
    }

    private void savePinOrAskQuestion() {

        // An empty stored answer means no security question has been set up yet.
        boolean questionEmpty =
                Intrinsics.areEqual(
                        PrefUtils.Companion.getInstance()
                                .getString("KEY_SET_ANSWER", ""),
                        ""
                );

        if (questionEmpty) {

            Bundle bundle = new Bundle();

            // type carries the preference key to use and pass carries the PIN digits. Nothing is
            // saved in this branch.
            bundle.putString(
                    "type",
                    "KEY_PIN_PASSWORD"
            );

            bundle.putString(
                    "pass",
                    firstPin
            );

            navigateTo(
                    QuestionActivity.class,
                    bundle
            );

        } else {

            // The result is set before finishing so the calling screen receives RESULT_OK.
            setResult(RESULT_OK);

            PrefUtils.Companion.getInstance()
                    .putString(
                            "KEY_PIN_PASSWORD",
                            firstPin
                    );

            PrefUtils.Companion.getInstance()
                    .putString(
                            "DEFAULT_TYPE_PASSWORD",
                            "KEY_PIN_PASSWORD"
                    );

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
                if (Intrinsics.areEqual(firstPin, "")) {

                    AnalyticsLogger.instance
                            .logEvent(
                                    PinLockActivity.this,
                                    "pin_lock_back_enter_click"
                            );

                } else {

                    AnalyticsLogger.instance
                            .logEvent(
                                    PinLockActivity.this,
                                    "pin_lock_back_confirm_click"
                            );
                }

                onBackPressed();
            }

            @Override
            public Object invoke(Object obj) {

                onClick((View) obj);

                return Unit.INSTANCE;
            }
        });

        // Reset PIN
        ViewExtensionsKt.setOnClick(getBinding().titleText, new Function1() {

            public void onClick(View view) {

                AnalyticsLogger.instance
                        .logEvent(
                                PinLockActivity.this,
                                "pin_lock_reset_confirm_click"
                        );

                resetPinUi();
            }

            @Override
            public Object invoke(Object obj) {

                onClick((View) obj);

                return Unit.INSTANCE;
            }
        });

        // OK button
        ViewExtensionsKt.setOnClick(getBinding().subtitleText, new Function1() {

            // subtitleText is the OK button; no round moves forward without it.
            public void onClick(View view) {

                handleOkClick();
            }

            @Override
            public Object invoke(Object obj) {

                onClick((View) obj);

                return Unit.INSTANCE;
            }
        });

        getBinding().pinLockView.setPinLockListener(
                pinListener
        );
    }

    @Override
    public void setupListeners() {
        super.setupListeners();

        // Starts from the first round, then links the indicator dots to the PIN view so they show
        // how many digits are entered.
        resetPinUi();

        AnalyticsLogger.instance.logEvent(
                this,
                "pin_lock_view"
        );

        getBinding().pinLockView.attachIndicatorDots(
                getBinding().indicatorDots
        );
    }
}
