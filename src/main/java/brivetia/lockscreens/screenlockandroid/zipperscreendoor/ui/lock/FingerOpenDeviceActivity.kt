/*
 * Opens a biometric prompt as soon as the activity is created and reports the outcome to the rest
 * of the app by broadcast. On success it finishes and sends "ACTION_FINGERPRINT_UNLOCK". On an
 * error, including the user cancelling, it shows the message, finishes and sends
 * "ACTION_FINGERPRINT_ERROR". A rejected fingerprint only shows a toast and leaves the prompt open
 * for another try.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R
class FingerOpenDeviceActivity : AppCompatActivity() {
    private var biometricPrompt: BiometricPrompt? = null
    /**
     * Each handler runs on the main executor, so the toasts and `finish` calls in `onCreate` run
     * on the UI thread.
     */
    private fun showBiometricPrompt(
        onError: ((errorCode: Int, errString: CharSequence) -> Unit)?,
        onFailed: (() -> Unit)?,
        onSuccess: () -> Unit
    ) {
        // BiometricPrompt requires negative button text when device credentials are not allowed;
        // without it `build` throws.
        val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.fingerprintTitle))
            .setSubtitle(getString(R.string.fingerprintSubtitle)).setDescription("")
            .setNegativeButtonText(getString(R.string.fingerprintCancel))
            .build()
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        biometricPrompt = BiometricPrompt(this,
            ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {

                // Errors are terminal for this prompt, and this path includes the user pressing
                // the negative button.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    onError?.invoke(errorCode, errString)
                }

                // Called for an unrecognised fingerprint; the prompt stays up, so this must not
                // finish the activity.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    onFailed?.invoke()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    onSuccess()
                }
            })
        // `isKeyguardSecure` is true only when a PIN, pattern or password is set on the device.
        if (keyguardManager.isKeyguardSecure) {
            biometricPrompt!!.authenticate(promptInfo)
        } else {
            // No prompt to wait for: the lock overlay takes the unlock.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // `finish` does not stop the lambda, so the broadcast after it is still sent.
        showBiometricPrompt(onError = { errorCode, errString ->
            Toast.makeText(this@FingerOpenDeviceActivity, errString, Toast.LENGTH_SHORT).show()
            finish()
            sendBroadcast(Intent("ACTION_FINGERPRINT_ERROR"))
        }, onFailed = {
            Toast.makeText(
                this@FingerOpenDeviceActivity,
                getString(R.string.fingerprintFailed),
                Toast.LENGTH_SHORT
            ).show()
        }, onSuccess = {
            finish()
            val intent = Intent()
            intent.action = "ACTION_FINGERPRINT_UNLOCK"
            this@FingerOpenDeviceActivity.sendBroadcast(intent)
        })
    }
}
