// Stand-in for the Unity Ads SCAR adapter's ScarAdBase: loads one ad from its bid response. An
// ad with no ad string has nothing to load and fails through the error handler.
package com.unity3d.scar.adapter.v2000.scarads;

import android.content.Context;
import android.os.Bundle;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v2000.requests.AdRequestFactory;

public abstract class ScarAdBase implements IScarAd {
    private final AdRequestFactory requestFactory;
    private final ScarAdMetadata scarAdMetadata;
    private final IAdsErrorHandler adsErrorHandler;

    ScarAdBase(Context context, AdRequestFactory requestFactory, ScarAdMetadata scarAdMetadata,
            IAdsErrorHandler adsErrorHandler) {
        this.requestFactory = requestFactory;
        this.scarAdMetadata = scarAdMetadata;
        this.adsErrorHandler = adsErrorHandler;
    }

    @Override
    public void loadAd(IScarLoadListener loadListener) {
        Bundle request = requestFactory.buildAdRequest(scarAdMetadata);
        String adString = request.getString("ad_string");
        if (adString == null || adString.isEmpty()) {
            adsErrorHandler.handleError("No ad to load for " + request.getString("placement"));
            return;
        }
        loadListener.onAdLoaded();
        onAdLoaded();
    }

    // Tells the ad's own listener.
    abstract void onAdLoaded();
}
