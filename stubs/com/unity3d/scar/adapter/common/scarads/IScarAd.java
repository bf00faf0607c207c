// Stand-in for the Unity Ads SCAR adapter's IScarAd: an ad that loads.
package com.unity3d.scar.adapter.common.scarads;

public interface IScarAd {
    void loadAd(IScarLoadListener loadListener);
}
