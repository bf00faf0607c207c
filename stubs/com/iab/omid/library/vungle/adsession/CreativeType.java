// Stand-in for the OMID SDK's CreativeType (the one the app uses).
package com.iab.omid.library.vungle.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT
}
