// Stand-in for the Unity Ads SCAR adapter's IScarLoadListener: told when an ad has loaded.
package com.unity3d.scar.adapter.common.scarads;

public interface IScarLoadListener {
    void onAdLoaded();
}
