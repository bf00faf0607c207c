// Stand-in for the Unity Ads SCAR adapter's RequestExtras: the id every ad request carries.
package com.unity3d.scar.adapter.common.requests;

public class RequestExtras {
    private final String id;

    public RequestExtras(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
