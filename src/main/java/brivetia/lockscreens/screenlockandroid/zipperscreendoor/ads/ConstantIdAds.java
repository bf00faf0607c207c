/*
 * Process-wide store of ad unit ID strings, one list per placement, plus one shared interstitial
 * slot. Every field is public, static and mutable and starts empty or null, so readers find
 * nothing until other code fills or assigns it, and all callers share the same list objects rather
 * than getting their own.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ads;

import java.util.ArrayList;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ConstantIdAds {

    public static ArrayList<String> list_id_open_splash = new ArrayList<>();
    public static ArrayList<String> list_id_banner_splash = new ArrayList<>();
    public static ArrayList<String> list_id_inter_splash = new ArrayList<>();
    public static ArrayList<String> list_id_native_language = new ArrayList<>();
    public static ArrayList<String> list_id_native_intro = new ArrayList<>();
    public static ArrayList<String> list_id_inter_intro = new ArrayList<>();
    public static ArrayList<String> list_id_banner_collapsible = new ArrayList<>();
    public static ArrayList<String> list_id_inter_all = new ArrayList<>();
    public static ArrayList<String> list_id_native_all = new ArrayList<>();
    public static ArrayList<String> list_id_banner = new ArrayList<>();
    public static ArrayList<String> native_intro_full = new ArrayList<>();
    public static ArrayList<String> native_welcome = new ArrayList<>();
    public static ArrayList<String> native_welcome_back = new ArrayList<>();
    public static ArrayList<String> resume = new ArrayList<>();
    public static ArrayList<String> listDriveID = new ArrayList<>();
    /**
     * Null until some caller stores an interstitial here; any code can replace or clear it, and
     * every reader sees the latest value.
     */
    public static InterstitialAd inter_all = null;
}
