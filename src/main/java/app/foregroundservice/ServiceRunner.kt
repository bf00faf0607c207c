/*
 * Starts or stops a service only when a scan of the running services shows that the change is
 * needed, which avoids duplicate starts and pointless stops. From API 26, startServiceCompat uses
 * startForegroundService, so the started service must then call startForeground promptly, for
 * example through ForegroundNotifier.
 */
package app.foregroundservice

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat

object ServiceRunner {
    fun startServiceCompat(context: Context, serviceClass: Class<*>) {
        if (!isServiceRunning(context, serviceClass)) {
            val serviceIntent = Intent(context, serviceClass)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        }
    }

    fun stopServiceIfRunning(mContext: Context, serviceClass: Class<*>) {
        if (isServiceRunning(mContext, serviceClass)) {
            mContext.stopService(Intent(mContext, serviceClass))
        }
    }

    fun isServiceRunning(mContext: Context, serviceClass: Class<*>): Boolean {
        val manager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every entry. From API 26 this call lists only the caller's own
        // services, which is enough for checking this app's classes.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            // Matching is on the fully qualified class name, so the package must match as well as
            // the simple name.
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
}
