// Stand-in for the OMID SDK's Owner (the one the app uses).
package com.iab.omid.library.vungle.adsession;

public enum Owner {
    JAVASCRIPT
}
