// Stand-in for the Unity Ads SCAR adapter's IAdsErrorHandler: told of an ad that failed.
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler {
    void handleError(String message);
}
