/*
 * Checks ConstantRemote's reading of stored times and remote config. The interstitial checks
 * compare the time since a stored timestamp against 20 s (between) and 15 s (from start).
 * initRemoteConfig applies its settings and defaults only after a 2-second main-looper delay and
 * then hands one successful task to its listener. The list getters split values on commas or
 * underscores. All tests share the FirebaseRemoteConfig singleton.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConstantRemoteTest {
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    @Test
    public void intervalsCountInSecondsFromTheStoredTimes() {
        long now = System.currentTimeMillis();
        // The timestamp is taken before the call, so 19 000 ms ago stays under the 20-second
        // threshold, while 20 000 ms ago meets it; the from-start check turns at 15 000 ms.
        TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(now - 19_000);
        assertFalse(ConstantRemote.isTimeShowInterFromBetween());
        TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(now - 20_000);
        assertTrue(ConstantRemote.isTimeShowInterFromBetween());
        TimeIntervalUtils.INSTANCE.setTimeShowInterFromStart(now - 14_000);
        assertFalse(ConstantRemote.isTimeShowInterFromStart());
        TimeIntervalUtils.INSTANCE.setTimeShowInterFromStart(now - 15_000);
        assertTrue(ConstantRemote.isTimeShowInterFromStart());
    }

    @Test
    public void initAppliesSettingsAndDefaultsAfterTwoSeconds() {
        List<Task<?>> completed = new ArrayList<>();
        ConstantRemote.initRemoteConfig(completed::add);
        // At 1999 ms the delayed init has not run, so show_language is still empty and no task has
        // completed; one more millisecond reaches 2000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals("", remoteConfig.getString("show_language"));
        assertTrue(completed.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The minimum fetch interval of 3600 seconds is the setting init applies.
        assertEquals(3600L, remoteConfig.getInfo().getConfigSettings().getMinimumFetchIntervalInSeconds());
        assertEquals(Arrays.asList("1", "2", "3"), ConstantRemote.getRemoteConfigString("show_language"));
        // getRemoteConfigOpenSplash splits on underscores, giving "30" and "70".
        assertEquals(Arrays.asList("30", "70"), ConstantRemote.getRemoteConfigOpenSplash("rate_aoa_inter_splash"));
        assertTrue(ConstantRemote.getRemoteConfigBoolean("open_splash"));
        assertFalse(ConstantRemote.getRemoteConfigBoolean("inter_intro"));
        assertEquals(20L, ConstantRemote.getRemoteConfigLong("interval_between_interstitial"));
        // The listener runs exactly once, with a task that succeeded.
        assertEquals(1, completed.size());
        assertTrue(completed.get(0).isSuccessful());
    }

    @Test
    public void splitsKeepSpacesAndDropTrailingEmptyParts() {
        Map<String, Object> values = new HashMap<>();
        values.put("languages", "1, 2");
        values.put("ids", "a_b_");
        remoteConfig.setDefaultsAsync(values);
        // getRemoteConfigString splits on commas without trimming, so "1, 2" keeps the leading
        // space in " 2".
        assertEquals(Arrays.asList("1", " 2"), ConstantRemote.getRemoteConfigString("languages"));
        // "a_b_" splits on underscores, and the trailing empty part is dropped.
        assertEquals(Arrays.asList("a", "b"), ConstantRemote.getRemoteConfigOpenSplash("ids"));
        // A missing key reads as an empty string, which splits into one empty element rather than
        // an empty list.
        assertEquals(Collections.singletonList(""), ConstantRemote.getRemoteConfigString("missing"));
    }
}
