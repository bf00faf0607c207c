/*
 * A static block fills one shared map when the class first loads. Every key in a list is set to
 * true, then five keys get their own values: one false boolean, two Long intervals and two
 * strings. The private constructor leaves the map as the only use of the class.
 */
package config;

import java.util.HashMap;
import java.util.Map;

/**
 * The in-app Remote Config defaults, one per ConstantRemote setting and with its default. Lists
 * are text: show_language split at commas, rate_aoa_inter_splash at underscores.
 */
public final class RemoteConfigDefaults {
    public static final Map<String, Object> DEFAULTS = new HashMap<>();

    static {
        for (String key : new String[]{"open_splash", "banner_splash", "inter_splash",
                "native_language", "native_intro", "banner", "banner_collapsible_home",
                "banner_collapsible_patternlock", "banner_collapsible_fingerprint",
                "banner_collapsible_doortheme", "banner_collapsible_ziptheme",
                "banner_collapsible_unlocksound", "inter_lockoptions", "inter_doortheme",
                "inter_ziptheme", "inter_fingerprint", "native_lockoptions", "native_doortheme",
                "native_ziptheme", "native_dotslock", "native_pinlock", "inter_unlocksound",
                "inter_wallpaper", "resume", "show_ump", "show_intro1", "native_intro_full",
                "native_welcome", "native_welcome_back"}) {
            // Each key in the array is set to on; listing a key twice would only put the same
            // value again.
            DEFAULTS.put(key, true);
        }
        DEFAULTS.put("inter_intro", false);
        DEFAULTS.put("interval_interstitial_from_start", 15L);
        DEFAULTS.put("interval_between_interstitial", 20L);
        DEFAULTS.put("show_language", "1,2,3");
        DEFAULTS.put("rate_aoa_inter_splash", "30_70");
    }

    private RemoteConfigDefaults() {
    }
}
