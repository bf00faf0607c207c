// Stand-in for the Unity Ads SCAR adapter's ScarAdMetadata: the placement an ad is for and the
// bid response (ad string) to load it from.
package com.unity3d.scar.adapter.common.scarads;

public class ScarAdMetadata {
    private final String placementId;
    private final String adString;

    public ScarAdMetadata(String placementId, String adString) {
        this.placementId = placementId;
        this.adString = adString;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdString() {
        return adString;
    }
}
