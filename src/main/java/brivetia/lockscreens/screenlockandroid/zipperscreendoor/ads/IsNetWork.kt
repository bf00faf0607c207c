/*
 * Reports whether any Wi-Fi or mobile network known to the ConnectivityManager is connected.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object IsNetWork {
     fun haveNetworkConnection(context: Context): Boolean {
        var haveConnectedWifi = false
        var haveConnectedMobile = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo: Array<NetworkInfo> = cm.allNetworkInfo
        // Networks are matched by type name, ignoring case, and other types are skipped, so an
        // empty list returns false.
        netInfo.forEach { ni ->
            if (ni.typeName.equals("WIFI", ignoreCase = true)) if (ni.isConnected) haveConnectedWifi =
                true
            if (ni.typeName.equals("MOBILE", ignoreCase = true)) if (ni.isConnected) haveConnectedMobile =
                true
        }
        return haveConnectedWifi || haveConnectedMobile
    }
}
