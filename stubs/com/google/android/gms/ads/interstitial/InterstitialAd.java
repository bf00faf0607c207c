// Stand-in for the Google Mobile Ads SDK's InterstitialAd (play-services-ads), which does not
// resolve from Maven Central: the type the app keeps its loaded interstitial under.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
