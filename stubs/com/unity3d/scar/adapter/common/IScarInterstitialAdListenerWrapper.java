// Stand-in for the Unity Ads SCAR adapter's interstitial listener: told when the ad has loaded.
package com.unity3d.scar.adapter.common;

public interface IScarInterstitialAdListenerWrapper {
    void onAdLoaded();
}
