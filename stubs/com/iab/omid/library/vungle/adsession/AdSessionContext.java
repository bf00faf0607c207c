// Stand-in for the OMID SDK's AdSessionContext: an HTML ad session's partner and WebView.
package com.iab.omid.library.vungle.adsession;

import android.webkit.WebView;

public final class AdSessionContext {
    private final Partner partner;
    final WebView webView;
    private final String contentUrl;
    private final String customReferenceData;

    private AdSessionContext(Partner partner, WebView webView, String contentUrl,
            String customReferenceData) {
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    /**
     * This stub sets no length limit on customReferenceData, while the OM SDK rejects one longer
     * than 256 characters.
     */
    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView,
            String contentUrl, String customReferenceData) {
        if (partner == null || webView == null) {
            throw new IllegalArgumentException("Partner and WebView are required");
        }
        return new AdSessionContext(partner, webView, contentUrl, customReferenceData);
    }
}
