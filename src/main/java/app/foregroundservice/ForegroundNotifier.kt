/*
 * Turns a service into a foreground service by posting an ongoing notification that opens
 * SplashActivity when tapped. showForegroundNotification gets the NotificationManager and keeps it
 * in the shared field. It then has createChannel register the channel before building the
 * notification, because from API 26 a notification on an unregistered channel is not shown.
 * Finally it hands the notification to startForeground.
 */
package app.foregroundservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.splash.SplashActivity

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R
object ForegroundNotifier {

    /**
     * The channel is registered under this ID and the builder posts to it, so both must use the
     * same value.
     */
    private val channelId = "CHANNEL_ID_FOREGROUND"
    private var notificationManager: NotificationManager? = null

    private fun createChannel(context: Context, manager: NotificationManager) {

        // Notification channels exist only from API 26, so older versions skip registration
        // entirely.
        if (Build.VERSION.SDK_INT >= 26) {
            val channelName: CharSequence = context.getString(R.string.app_name)
            val descriptionText: String = context.getString(R.string.app_name)
            // From API 26 this channel importance decides how the notification appears, and the
            // builder's PRIORITY_MIN below only applies on older versions.
            val importance: Int = android.app.NotificationManager.IMPORTANCE_HIGH

            val mChannel = NotificationChannel(channelId, channelName, importance).apply {
                description = descriptionText
            }

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            manager.createNotificationChannel(mChannel)
        }
    }

    fun showForegroundNotification(service: Service) {

        notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val intent = Intent(service, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops any existing task, so a tap always restarts the
        // app from the splash screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // From API 31 a PendingIntent must declare its mutability. UPDATE_CURRENT makes a later
        // call with request code 666 refresh the existing intent rather than create another one.
        val pendingIntent = PendingIntent.getActivity(service, 666, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)

        notificationManager?.let {

            createChannel(service, it)
            val notification = NotificationCompat.Builder(service, channelId).setOngoing(true).setSmallIcon(R.drawable.ic_app_logo).setPriority(Notification.PRIORITY_MIN).setCategory(Notification.CATEGORY_SERVICE).setContentTitle(service.resources.getString(R.string.app_name)).setContentText("Service Door Lock Screen is running").setContentIntent(pendingIntent).build()
            // Using the fixed ID 111 means repeated calls replace the same notification instead of
            // stacking new ones.
            service.startForeground(111, notification)
        }
    }
}
