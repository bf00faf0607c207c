package app.settings

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Common Screen Helper
 */
object ScreenUtils {

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Reports whether a secure lock is set up, not whether the screen is locked right now.
     */
    fun isDeviceSecure(context: Context): Boolean {
        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        var status = false
        // From API 23 isDeviceSecure covers a PIN, pattern or password; older releases read only
        // the two pattern settings.
        if (Build.VERSION.SDK_INT >= 23) {
            status = km.isDeviceSecure
        } else {
            if (Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCK_PATTERN_ENABLED, 0) == 1) {

                status = true
            } else if (Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCK_PATTERN_VISIBLE, 0) == 1) {
                status = true
            }


        }
        return status
    }
}
