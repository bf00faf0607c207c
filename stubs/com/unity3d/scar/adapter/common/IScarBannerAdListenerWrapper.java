// Stand-in for the Unity Ads SCAR adapter's banner listener: told when the banner has loaded.
package com.unity3d.scar.adapter.common;

public interface IScarBannerAdListenerWrapper {
    void onAdLoaded();
}
