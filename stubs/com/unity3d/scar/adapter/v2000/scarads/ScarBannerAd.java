// Stand-in for the Unity Ads SCAR adapter's ScarBannerAd.
package com.unity3d.scar.adapter.v2000.scarads;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarBannerAdListenerWrapper;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v2000.requests.AdRequestFactory;

/**
 * Holds no Google AdView, unlike the SCAR adapter's ScarBannerAd, so a load shows no banner.
 */
public class ScarBannerAd extends ScarAdBase {
    private final IScarBannerAdListenerWrapper adListener;

    public ScarBannerAd(Context context, AdRequestFactory requestFactory,
            ScarAdMetadata scarAdMetadata, IAdsErrorHandler adsErrorHandler,
            IScarBannerAdListenerWrapper adListener) {
        super(context, requestFactory, scarAdMetadata, adsErrorHandler);
        this.adListener = adListener;
    }

    @Override
    void onAdLoaded() {
        adListener.onAdLoaded();
    }
}
