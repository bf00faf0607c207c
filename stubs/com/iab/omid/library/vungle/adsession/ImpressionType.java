// Stand-in for the OMID SDK's ImpressionType (the one the app uses).
package com.iab.omid.library.vungle.adsession;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT
}
