/*
 * Keeps process-wide ad switches and interval settings as public static fields with built-in
 * defaults, alongside helpers that read Firebase Remote Config and helpers that gate interstitials
 * on elapsed time. initRemoteConfig resets the Remote Config singleton, then after a delay applies
 * a one-hour minimum fetch interval and the defaults and starts a fetch, and callers learn the
 * outcome only through the listener they pass. The getRemoteConfig helpers read whatever values
 * are active when called and return them rather than storing them. The two isTime checks measure
 * from timestamps kept in TimeIntervalUtils, which stay 0 until something sets them.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ads;

import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import config.RemoteConfigDefaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ConstantRemote {
    /**
     * These defaults hold until other code assigns new values; no method in this class writes to
     * these fields.
     */
    public static boolean open_splash = true;
    public static boolean banner_splash = true;
    public static boolean inter_splash = true;
    public static boolean native_language = true;
    public static boolean native_intro = true;
    public static boolean inter_intro = false;
    public static boolean banner = true;
    public static boolean banner_collapsible_home = true;
    public static boolean banner_collapsible_patternlock = true;
    public static boolean banner_collapsible_fingerprint = true;
    public static boolean banner_collapsible_doortheme = true;
    public static boolean banner_collapsible_ziptheme = true;
    public static boolean banner_collapsible_unlocksound = true;
    public static boolean inter_lockoptions = true;
    public static boolean inter_doortheme = true;
    public static boolean inter_ziptheme = true;
    public static boolean inter_fingerprint = true;
    public static boolean native_lockoptions = true;
    public static boolean native_doortheme = true;
    public static boolean native_ziptheme = true;
    public static boolean native_dotslock = true;
    public static boolean native_pinlock = true;

    public static boolean inter_unlocksound = true;
    public static boolean inter_wallpaper = true;
    public static boolean resume = true;

    /**
     * Both intervals are in seconds; the checks below multiply by 1000 to compare them with
     * millisecond clock readings.
     */
    public static Long interval_interstitial_from_start = 15L;
    public static Long interval_between_interstitial = 20L;
    public static ArrayList<String> show_language = new ArrayList<>(Collections.singletonList("1,2,3"));
    public static ArrayList<String> rate_aoa_inter_splash = new ArrayList<>(Arrays.asList("30", "70"));
    public static boolean show_ump = true;
    public static boolean show_intro1 = true;
    public static boolean native_intro_full = true;
    public static boolean native_welcome = true;
    public static boolean native_welcome_back = true;

    /**
     * True once the gap since the stored stamp reaches interval_between_interstitial seconds; with
     * 20 and a stamp of 1000000 ms it turns true at 1020000 ms. While the stamp is still 0 the gap
     * is the whole clock value, so it returns true at once.
     */
    public static boolean isTimeShowInterFromBetween() {
        if (System.currentTimeMillis() - TimeIntervalUtils.INSTANCE.getTimeShowInterFromBetween() >= interval_between_interstitial * 1000) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same test against the start stamp and interval_interstitial_from_start; with the default 15
     * the gap must reach 15000 ms.
     */
    public static boolean isTimeShowInterFromStart() {
        if (System.currentTimeMillis() - TimeIntervalUtils.INSTANCE.getTimeShowInterFromStart() >= interval_interstitial_from_start * 1000) {
            return true;
        } else {
            return false;
        }
    }
    public static boolean getRemoteConfigBoolean(String key) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return mFirebaseRemoteConfig.getBoolean(key);

    }
    /**
     * Splits the value on underscores, so "30_70" gives the list ["30", "70"].
     */
    public static ArrayList<String> getRemoteConfigOpenSplash(String key) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String[] data = mFirebaseRemoteConfig.getString(key).split("_");

        return new ArrayList<>(Arrays.asList(data));
    }
    public static long getRemoteConfigLong(String key) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return mFirebaseRemoteConfig.getLong(key);
    }
    /**
     * Splits on commas instead, so "1,2,3" gives ["1", "2", "3"].
     */
    public static ArrayList<String> getRemoteConfigString(String key) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String[] data = mFirebaseRemoteConfig.getString(key).split(",");
        return new ArrayList<>(Arrays.asList(data));
    }
    public static void initRemoteConfig(OnCompleteListener onCompleteListener) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Discards previously fetched and activated values and settings, so each call starts again
        // from what is applied below.
        mFirebaseRemoteConfig.reset();
        // With 3600 seconds, a fetch within an hour of the last successful one may return cached
        // values instead of contacting the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L).build();
        // Settings and defaults are applied after a short delay; the listener gets the resulting task
        new Handler().postDelayed(() -> {
            // The three calls are issued back to back without waiting on one another; the listener
            // is attached only to the fetchAndActivate task.
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(RemoteConfigDefaults.DEFAULTS);
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(onCompleteListener);
        }, 2000);

    }
}
