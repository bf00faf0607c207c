// Stand-in for the Unity Ads SCAR adapter's AdRequestFactory: builds the request for one ad.
package com.unity3d.scar.adapter.v2000.requests;

import android.os.Bundle;

import com.unity3d.scar.adapter.common.requests.RequestExtras;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

public class AdRequestFactory {
    private final RequestExtras extras;

    public AdRequestFactory(RequestExtras extras) {
        this.extras = extras;
    }

    public Bundle buildAdRequest(ScarAdMetadata metadata) {
        Bundle request = new Bundle();
        request.putString("id", extras.getId());
        request.putString("placement", metadata.getPlacementId());
        request.putString("ad_string", metadata.getAdString());
        return request;
    }
}
