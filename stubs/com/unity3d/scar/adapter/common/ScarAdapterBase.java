// Stand-in for the Unity Ads SCAR adapter's ScarAdapterBase: what every adapter version holds
// (error handler, signals collector, loaded ads by placement) and the loads it must offer.
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.common.signals.SignalsCollector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ScarAdapterBase {
    protected SignalsCollector _signalCollector;
    protected final Map<String, IScarAd> _loadedAds = new ConcurrentHashMap<>();
    protected final IAdsErrorHandler _adsErrorHandler;

    protected ScarAdapterBase(IAdsErrorHandler adsErrorHandler) {
        _adsErrorHandler = adsErrorHandler;
    }

    public abstract void loadBannerAd(Context context, ScarAdMetadata scarAdMetadata,
            IScarBannerAdListenerWrapper adListener);

    public abstract void loadInterstitialAd(Context context, ScarAdMetadata scarAdMetadata,
            IScarInterstitialAdListenerWrapper adListener);
}
