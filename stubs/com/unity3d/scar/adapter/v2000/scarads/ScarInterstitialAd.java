// Stand-in for the Unity Ads SCAR adapter's ScarInterstitialAd.
package com.unity3d.scar.adapter.v2000.scarads;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v2000.requests.AdRequestFactory;

/**
 * Holds no Google InterstitialAd and cannot show one, unlike the SCAR adapter's
 * ScarInterstitialAd.
 */
public class ScarInterstitialAd extends ScarAdBase {
    private final IScarInterstitialAdListenerWrapper adListener;

    public ScarInterstitialAd(Context context, AdRequestFactory requestFactory,
            ScarAdMetadata scarAdMetadata, IAdsErrorHandler adsErrorHandler,
            IScarInterstitialAdListenerWrapper adListener) {
        super(context, requestFactory, scarAdMetadata, adsErrorHandler);
        this.adListener = adListener;
    }

    @Override
    void onAdLoaded() {
        adListener.onAdLoaded();
    }
}
