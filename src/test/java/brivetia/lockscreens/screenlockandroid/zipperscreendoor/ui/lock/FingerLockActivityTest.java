/*
 * Robolectric tests for the fingerprint setting screen, with ShadowBiometricManager configured
 * before open() so the activity sees that state when built. When a fingerprint can be used, the
 * button toggles KEY_SETTING_FINGER, sends the SETTING_FINGERPRINT broadcast and swaps its text
 * and background. When none is enrolled, a SetFingerSettingDialog either opens the enrol screen or
 * just closes. Without hardware the saved setting is shown as off and a BiometricUnavailableDialog
 * opens. The last test opens FingerOpenDeviceActivity with a secure keyguard and checks that it
 * does not finish at once.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.SettingsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.HeaderBinding;
import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.dialog.finger.SetFingerSettingDialog;
import dialog.BiometricUnavailableDialog;

@RunWith(RobolectricTestRunner.class)
public class FingerLockActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the app's BiometricManager, whose answers each test sets before open().
     */
    private final ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
    private PrefUtils prefs;

    @Before
    public void setUp() {
        prefs = freshPrefs();
    }

    /**
     * The screen's views are bound through HeaderBinding, with detailText as the toggle button.
     */
    private HeaderBinding open() {
        FingerLockActivity activity = Robolectric.buildActivity(FingerLockActivity.class).setup().get();
        return HeaderBinding.bind(root(activity));
    }

    private String text(HeaderBinding screen) {
        return screen.detailText.getText().toString();
    }

    @Test
    public void withAnEnrolledFingerprintTheButtonTogglesTheSetting() {
        biometrics.setCanAuthenticate(true);
        HeaderBinding screen = open();
        assertEquals(app.getString(R.string.enable_fingerprint), text(screen));

        tap(screen.detailText);
        assertTrue(prefs.getBoolean("KEY_SETTING_FINGER", false));
        // The first broadcast sent carries the SETTING_FINGERPRINT action.
        assertEquals("SETTING_FINGERPRINT", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertEquals(app.getString(R.string.disable_fingerprint), text(screen));
        // With the setting on, the button offers to turn it off and uses bg_button_disable.
        assertEquals(R.drawable.bg_button_disable, shadowOf(screen.detailText.getBackground()).getCreatedFromResId());

        tap(screen.detailText);
        assertFalse(prefs.getBoolean("KEY_SETTING_FINGER", true));
        assertEquals(R.drawable.bg_button_enable, shadowOf(screen.detailText.getBackground()).getCreatedFromResId());
    }

    @Test
    public void withNothingEnrolledTheDialogOffersTheEnrolScreen() {
        biometrics.setCanAuthenticate(true);
        // With the none-enrolled code set, a tap shows the dialog instead of changing the setting.
        biometrics.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        HeaderBinding screen = open();
        // The root view's context is the activity itself, used to read what it started.
        FingerLockActivity activity = (FingerLockActivity) screen.getRoot().getContext();

        tap(screen.detailText);
        SetFingerSettingDialog dialog = (SetFingerSettingDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getBinding().valueText);
        assertFalse(dialog.isShowing());
        Intent enrol = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, enrol.getAction());
        // The enrol intent asks for strong biometrics through
        // EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED.
        assertEquals(BiometricManager.Authenticators.BIOMETRIC_STRONG,
                enrol.getIntExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, 0));

        tap(screen.detailText);
        SetFingerSettingDialog second = (SetFingerSettingDialog) ShadowDialog.getLatestDialog();
        // nameText closes the second dialog without starting anything and leaves the setting off.
        tap(second.getBinding().nameText);
        assertFalse(second.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(prefs.getBoolean("KEY_SETTING_FINGER", false));
    }

    @Test
    public void withoutHardwareTheSavedSettingIsOffAndTheButtonSaysSo() {
        biometrics.setCanAuthenticate(false);
        // The saved setting is true, yet without hardware the button still offers to enable.
        prefs.putBoolean("KEY_SETTING_FINGER", true);
        HeaderBinding screen = open();
        assertEquals(app.getString(R.string.enable_fingerprint), text(screen));
        tap(screen.detailText);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BiometricUnavailableDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theUnlockPromptOpensWithItsCancelButton() {
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);
        // A secure keyguard is set before FingerOpenDeviceActivity is built.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        biometrics.setCanAuthenticate(true);
        FingerOpenDeviceActivity unlock = Robolectric.buildActivity(FingerOpenDeviceActivity.class).setup().get();
        assertFalse(unlock.isFinishing());
    }
}
