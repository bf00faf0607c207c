/*
 * Sends named events to Firebase Analytics through one shared instance, and each call builds a
 * fresh one-entry Bundle. A call with a null context does nothing.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {
    public static final AnalyticsLogger instance = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    public final void logEvent(Context context, String event) {
        if (context == null) return;
        Bundle bundle = new Bundle();
        // The single parameter uses the event name as both its key and its value.
        bundle.putString(event, event);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    public final void logEventWithParam(Context context, String event, String param, String value) {
        if (context == null) return;
        Bundle bundle = new Bundle();
        bundle.putString(param, value);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
