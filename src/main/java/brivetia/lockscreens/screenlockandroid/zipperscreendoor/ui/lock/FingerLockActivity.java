/*
 * Lets the user switch an in-app fingerprint lock on or off. The choice is stored under
 * KEY_SETTING_FINGER, and a SETTING_FINGERPRINT broadcast goes out after each change.
 * setupListeners reads the stored flag only when BiometricHelper reports both fingerprint hardware
 * and enrolled fingerprints; otherwise the lock is treated as off. updateFingerButton then paints
 * the single detailText button to match isFingerEnabled. A click on that button does one of three
 * things: it toggles the flag when fingerprints are enrolled, offers a dialog that opens the
 * system enrollment screen when none are, or shows an unavailable dialog when there is no
 * hardware.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import biometric.BiometricHelper;

import app.databinding.HeaderBinding;

import dialog.BiometricUnavailableDialog;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.dialog.finger.SetFingerSettingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.settings.AnalyticsLogger;
import app.settings.PrefUtils;

/**
 * Screen to set/disable fingerprint lock.
 * Handles biometric checks and prompts.
 */
public final class FingerLockActivity
        extends BaseActivity<HeaderBinding> {

    /**
     * Mirrors the stored flag for this screen. setupListeners forces it to false when the device
     * cannot use fingerprints, so a stored true is then shown as disabled.
     */
    private boolean isFingerEnabled;
    /**
     * Starts true and is set to false only just before the enrollment settings screen is launched.
     * Whichever of onRestart or onResume runs first on return calls markNavigating and sets it
     * back to true, so markNavigating runs once per trip out.
     */
    private boolean returnHandled = true;

    /**
     * Hands BaseActivity the factory that inflates HeaderBinding, so getBinding below returns that
     * binding and this screen uses its icon and detailText views.
     */
    public FingerLockActivity() {
        super(FingerLockBindingFactory.INSTANCE);
    }

    /* Update button state */
    private void updateFingerButton() {
        // The label names the action a click will take. A disabled lock shows the enable text on
        // the enable background, and an enabled lock shows the disable text on the disable
        // background.
        if (!isFingerEnabled) {
            // Currently disabled
            getBinding().detailText.setText(
                    getString(R.string.enable_fingerprint)
            );

            getBinding().detailText.setBackground(
                    ContextCompat.getDrawable(
                            this,
                            R.drawable.bg_button_enable
                    )
            );

        } else {
            // Currently enabled
            getBinding().detailText.setText(
                    getString(R.string.disable_fingerprint)
            );

            getBinding().detailText.setBackground(
                    ContextCompat.getDrawable(
                            this,
                            R.drawable.bg_button_disable
                    )
            );
        }
    }

    /* Handle user click on enable/disable fingerprint */
    private void onFingerSettingClick() {
        // The click is logged by what it asks for: enabling while disabled, else disabling.
        if (!isFingerEnabled) {
            AnalyticsLogger.instance.logEvent(
                    this,
                    "finger_print_enable_click"
            );
        } else {
            AnalyticsLogger.instance.logEvent(
                    this,
                    "finger_print_disable_click"
            );
        }

        // Hardware is checked before enrollment, and only a device with both reaches
        // toggleFingerLock. Without them this click never changes the flag.
        BiometricHelper biometricHelper =
                BiometricHelper.from(this);

        if (biometricHelper.isHardwareDetected()) {

            if (biometricHelper.hasEnrolledFingerprints()) {
                // Fingerprint enrolled -> toggle the lock
                toggleFingerLock();
            } else {
                // No fingerprint enrolled -> offer to open the enrollment settings
                SetFingerSettingDialog dialog =
                        new SetFingerSettingDialog(
                                this,
                                false,
                                () -> {

                                    // Cleared before leaving so the lifecycle callbacks below can
                                    // recognise the return from system settings.
                                    returnHandled = false;

                                    int sdkVersion =
                                            Build.VERSION.SDK_INT;

                                    // From Android 11 (R) the biometric enrollment screen is
                                    // opened and asked for strong biometrics. On Android 9 and 10
                                    // the fingerprint enrollment screen is opened instead, and
                                    // below 9 only the general security settings page.
                                    if (sdkVersion >=
                                            Build.VERSION_CODES.R) {

                                        Intent intent =
                                                new Intent(
                                                        Settings
                                                                .ACTION_BIOMETRIC_ENROLL
                                                );

                                        intent.putExtra(
                                                Settings
                                                        .EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                                BiometricManager.Authenticators
                                                        .BIOMETRIC_STRONG
                                        );

                                        startActivity(intent);

                                    } else if (
                                            sdkVersion >=
                                                    Build.VERSION_CODES.P
                                    ) {

                                        startActivity(
                                                new Intent(
                                                        Settings
                                                                .ACTION_FINGERPRINT_ENROLL
                                                )
                                        );

                                    } else {

                                        startActivity(
                                                new Intent(
                                                        Settings
                                                                .ACTION_SECURITY_SETTINGS
                                                )
                                        );
                                    }

                                    // The dialog callback is a Kotlin function type, so it has to
                                    // return Unit.INSTANCE.
                                    return Unit.INSTANCE;
                                }
                        );

                dialog.show();
            }

        } else {

            // Hardware/biometric not available
            BiometricUnavailableDialog
                    biometricDialog =
                    new BiometricUnavailableDialog(
                            this,
                            false
                    );

            biometricDialog.show();
        }
    }

    /* Toggle fingerprint enabled state */
    private void toggleFingerLock() {

        // The flag is flipped and written to preferences before the broadcast is sent; the button
        // is then repainted from the same field.
        isFingerEnabled = !isFingerEnabled;

        PrefUtils.Companion.getInstance()
                .putBoolean(
                        "KEY_SETTING_FINGER",
                        isFingerEnabled
                );

        // Broadcast setting change
        sendBroadcast(
                new Intent(
                        "SETTING_FINGERPRINT"
                )
        );

        updateFingerButton();
    }

    @Override
    public void setupViews() {
        super.setupViews();

        final ImageView ivLeft =
                getBinding().icon;

        // The Function1 wrapper forwards the tapped view to onClick and returns Unit, the shape
        // ViewExtensionsKt.setOnClick takes. The back tap is logged before onBackPressed runs.
        ViewExtensionsKt.setOnClick(
                ivLeft,

                new Function1() {

                    @Override public Object invoke(
                            Object obj
                    ) {

                        onClick(
                                (View) obj
                        );

                        return Unit.INSTANCE;
                    }

                    public void onClick(View view) {

                        AnalyticsLogger.instance
                                .logEvent(
                                        FingerLockActivity.this,
                                        "finger_print_back_click"
                                );

                        onBackPressed();
                    }
                }
        );

        TextView tvSetFinger =
                getBinding().detailText;

        // detailText serves as both the status label and the toggle button.
        ViewExtensionsKt.setOnClick(
                tvSetFinger,

                new Function1() {

                    @Override public Object invoke(
                            Object obj
                    ) {

                        onClick(
                                (View) obj
                        );

                        return Unit.INSTANCE;
                    }

                    public void onClick(
                            View view
                    ) {

                        onFingerSettingClick();
                    }
                }
        );
    }

    @Override
    public void setupListeners() {
        super.setupListeners();

        AnalyticsLogger.instance.logEvent(
                this,
                "finger_print_view"
        );

        BiometricHelper biometricHelper =
                BiometricHelper.from(this);

        // Both checks must pass for the stored value to count. For example, a device whose
        // fingerprints were all removed shows the lock as disabled even if true was saved.
        if (biometricHelper.isHardwareDetected() &&
                biometricHelper.hasEnrolledFingerprints()) {

            isFingerEnabled =
                    PrefUtils.Companion.getInstance()
                            .getBoolean(
                                    "KEY_SETTING_FINGER",
                                    false
                            );

        } else {
            isFingerEnabled = false;
        }

        updateFingerButton();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Runs when the activity comes back after being stopped, as after the settings screen
        // launched above. Resetting the flag here keeps onResume from calling markNavigating a
        // second time.
        if (!returnHandled) {
            markNavigating();
            returnHandled = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only the button is repainted here; isFingerEnabled is not reread. Enrolling a
        // fingerprint in settings therefore does not by itself turn the lock on; the user still
        // has to click.
        updateFingerButton();

        if (!returnHandled) {
            markNavigating();
            returnHandled = true;
        }
    }
}
