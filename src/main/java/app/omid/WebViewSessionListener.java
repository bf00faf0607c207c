/*
 * Callback that receives the WebView a session should start on.
 */
package app.omid;

import android.webkit.WebView;

public interface WebViewSessionListener {
    void startSession(WebView webView);
}
