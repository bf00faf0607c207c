// Stand-in for the OMID SDK's AdSession: a measurement session over one ad view, started once
// and finished once.
package com.iab.omid.library.vungle.adsession;

import android.view.View;

import com.iab.omid.library.vungle.Omid;

import java.lang.ref.WeakReference;

/**
 * This stub only keeps flags and a weak view reference and sends no measurement events, unlike the
 * OM SDK's session.
 */
public final class AdSession {
    private final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private WeakReference<View> adView = new WeakReference<>(null);
    private boolean started;
    private boolean finished;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration,
            AdSessionContext context) {
        if (!Omid.isActive()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("Configuration and context are required");
        }
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        if (!finished) {
            adView = new WeakReference<>(view);
        }
    }

    public void start() {
        if (!finished) {
            started = true;
        }
    }

    public void finish() {
        if (started && !finished) {
            finished = true;
            adView.clear();
        }
    }
}
