/*
 * Checks that the ad adapter completes banner and interstitial loads only once the main looper
 * runs. Each successful ad is kept in the adapter's loaded map under its placement name, and a
 * failed load is reported through the error callback and stores nothing. Probe passes the shared
 * events list's add method as the error callback, so one list records load completions and
 * failures in the order they happen.
 */
package app.ads.scar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v2000.scarads.ScarBannerAd;
import com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScarAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    /**
     * JUnit builds a new test object for each test, so events and the adapter's loaded map start
     * empty every time.
     */
    private final Probe adapter = new Probe(events);

    static class Probe extends ScarAdapter {
        Probe(List<String> errors) {
            super(errors::add, "unit-1");
        }

        Map<String, IScarAd> loaded() {
            // Gives the tests the adapter's _loadedAds map, which the assertions show is keyed by
            // placement name.
            return _loadedAds;
        }
    }

    @Test
    public void storesEachLoadedAdUnderItsPlacement() {
        adapter.loadBannerAd(context, new ScarAdMetadata("home_banner", "bid"), () -> events.add("banner"));
        adapter.loadInterstitialAd(context, new ScarAdMetadata("inter_all", "bid"), () -> events.add("inter"));
        assertTrue(adapter.loaded().isEmpty()); // the loads run on the main thread

        // Running the queued main-looper work finishes both loads in the order they were started,
        // so "banner" comes before "inter".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("banner", "inter"), events);
        assertTrue(adapter.loaded().get("home_banner") instanceof ScarBannerAd);
        assertTrue(adapter.loaded().get("inter_all") instanceof ScarInterstitialAd);
    }

    @Test
    public void failedLoadStoresNothing() {
        // An empty second metadata value makes this load fail.
        adapter.loadInterstitialAd(context, new ScarAdMetadata("inter_all", ""), () -> events.add("inter"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.loaded().isEmpty());
        // The failure text names the placement and arrives through the error callback, and "inter"
        // is absent because the success callback never ran.
        assertEquals(Arrays.asList("No ad to load for inter_all"), events);
    }
}
