// Stand-in for the Unity Ads SCAR adapter's SignalsCollector: collects bidding signals through
// the adapter's request factory (no signals here).
package com.unity3d.scar.adapter.common.signals;

import com.unity3d.scar.adapter.v2000.requests.AdRequestFactory;

public class SignalsCollector {
    private final AdRequestFactory requestFactory;

    public SignalsCollector(AdRequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
