/*
 * Checks that a tracker from the factory reports 1000 from stopSession only when OMID has been
 * activated and the tracker was created enabled, and 0 in every other case. The run helper calls
 * prepare, startSession and stopSession in that order, which is the order the tracker needs.
 */
package app.omid;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.webkit.WebView;

import com.iab.omid.library.vungle.Omid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OmidSessionTrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final OmidSessionTracker.Factory factory = new OmidSessionTracker.Factory();

    private static long run(OmidSessionTracker tracker, WebView webView) {
        tracker.prepare();
        tracker.startSession(webView);
        return tracker.stopSession();
    }

    @Test
    public void onlyAStartedSessionStopsAfterOneSecond() {
        WebView webView = new WebView(context);
        // Before Omid.activate, even a tracker created enabled returns 0.
        assertEquals(0L, run(factory.create(true), webView)); // OMID not active yet

        Omid.activate(context);
        assertEquals(0L, run(factory.create(false), webView)); // disabled
        OmidSessionTracker tracker = factory.create(true);
        assertEquals(1000L, run(tracker, webView));

        tracker.startSession(webView); // stopSession cleared ready: prepare first
        // Because prepare was skipped, this second session does not count as started, and stopping
        // it returns 0.
        assertEquals(0L, tracker.stopSession());
    }
}
