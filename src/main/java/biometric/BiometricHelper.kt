package biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG

/**
 * What the device offers for a fingerprint lock, read from androidx.biometric's BiometricManager
 * for strong biometrics (the kind the enrol screen is asked for).
 */
class BiometricHelper private constructor(private val manager: BiometricManager) {

    private val status: Int
        get() = manager.canAuthenticate(BIOMETRIC_STRONG)

    fun isHardwareDetected(): Boolean = status.let {
        it != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE && it != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
    }

    fun hasEnrolledFingerprints(): Boolean = status == BiometricManager.BIOMETRIC_SUCCESS

    companion object {
        @JvmStatic
        fun from(context: Context) = BiometricHelper(BiometricManager.from(context))
    }
}
