/*
 * Tracks a single Open Measurement ad session for a WebView through a prepare, start, stop cycle.
 * prepare sets ready only when the tracker was created enabled and Omid reports active.
 * startSession then creates, registers and starts a session whose creative and impression types
 * are defined by JavaScript, at most one at a time. stopSession finishes it, clears both fields
 * and returns a delay for the caller to wait. Instances come only from the nested Factory, because
 * the constructor is private.
 */
package app.omid;

import android.webkit.WebView;

import com.iab.omid.library.vungle.Omid;
import com.iab.omid.library.vungle.adsession.AdSession;
import com.iab.omid.library.vungle.adsession.AdSessionConfiguration;
import com.iab.omid.library.vungle.adsession.AdSessionContext;
import com.iab.omid.library.vungle.adsession.CreativeType;
import com.iab.omid.library.vungle.adsession.ImpressionType;
import com.iab.omid.library.vungle.adsession.Owner;
import com.iab.omid.library.vungle.adsession.Partner;

import java.util.concurrent.TimeUnit;

public class OmidSessionTracker implements WebViewSessionListener {
    static final long FINISH_DELAY_MS = TimeUnit.SECONDS.toMillis(1L);
    private AdSession adSession;
    private boolean ready;
    private final boolean enabled;

    @Override
    public void startSession(WebView webView) {
        // If prepare has not succeeded, or a session is already live, the call does nothing, so a
        // repeated call never replaces a running session.
        if (!ready || adSession != null) {
            return;
        }
        AdSession session = AdSession.createAdSession(
                AdSessionConfiguration.createAdSessionConfiguration(
                        CreativeType.DEFINED_BY_JAVASCRIPT,
                        ImpressionType.DEFINED_BY_JAVASCRIPT,
                        Owner.JAVASCRIPT,
                        Owner.JAVASCRIPT,
                        false),
                AdSessionContext.createHtmlAdSessionContext(
                        Partner.createPartner("Vungle", "6.12.1"),
                        webView,
                        null,
                        null)
        );
        this.adSession = session;
        session.registerAdView(webView);
        this.adSession.start();
    }

    public void prepare() {
        // When disabled, ready is never set, so startSession and stopSession stay no-ops.
        if (enabled) {
            if (!Omid.isActive()) {
                return;
            }
            ready = true;
        }
    }

    /**
     * Returns FINISH_DELAY_MS only when a session was finished, otherwise 0. Always clears ready, so
     * prepare must run again before the next session.
     */
    public long stopSession() {
        long delayMs = 0;
        if (ready && this.adSession != null) {
            this.adSession.finish();
            delayMs = FINISH_DELAY_MS;
        }
        this.ready = false;
        this.adSession = null;
        return delayMs;
    }

    private OmidSessionTracker(boolean enabled) {
        this.enabled = enabled;
    }

    public static class Factory {
        public OmidSessionTracker create(boolean enabled) {
            return new OmidSessionTracker(enabled);
        }
    }
}
