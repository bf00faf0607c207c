/*
 * Builds banner and interstitial ads that all load through one request factory made from the ad
 * unit id, and records each ad in the inherited _loadedAds map under its placement id once its
 * load reports success. The constructor must finish before any load call, because it creates the
 * factory and hands it to the inherited signals collector. Each load method creates the ad object
 * on the calling thread, then starts its load on the UI thread and returns at once, so success is
 * only known through the listener.
 */
package app.ads.scar;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarBannerAdListenerWrapper;
import com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper;
import com.unity3d.scar.adapter.common.ScarAdapterBase;
import com.unity3d.scar.adapter.common.Utils;
import com.unity3d.scar.adapter.common.requests.RequestExtras;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.common.signals.SignalsCollector;
import com.unity3d.scar.adapter.v2000.requests.AdRequestFactory;
import com.unity3d.scar.adapter.v2000.scarads.ScarBannerAd;
import com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAd;

public class ScarAdapter extends ScarAdapterBase {

	private AdRequestFactory loader;

    public ScarAdapter(IAdsErrorHandler adsErrorHandler, String adUnitId) {
        super(adsErrorHandler);

        // One loader is shared by the signals collector and by every banner and interstitial this
        // adapter creates.
        loader = new AdRequestFactory(new RequestExtras(adUnitId));

		// _signalCollector is not declared here, so it comes from ScarAdapterBase. Giving it the
		// same factory keeps signal collection and ad loading on one set of request extras.
		_signalCollector = new SignalsCollector(loader);
    }

	@Override
	public void loadBannerAd(Context context, ScarAdMetadata request, IScarBannerAdListenerWrapper adLoadCallback) {
		// The ad is built before the load is dispatched so that the listener below stores this
		// exact instance.
		ScarBannerAd banner = new ScarBannerAd(context, loader, request, _adsErrorHandler, adLoadCallback);
		// Utils.runOnUiThread only schedules the load; loadBannerAd returns before the load has
		// finished.
		Utils.runOnUiThread(() -> banner.loadAd(new IScarLoadListener() {
			@Override
			public void onAdLoaded() {
				// The ad is stored only from onAdLoaded. A load that never reports success leaves
				// no entry in _loadedAds.
				ScarAdapter.this._loadedAds.put(request.getPlacementId(), banner);
			}
		}));
	}

	@Override
	public void loadInterstitialAd(Context context, ScarAdMetadata request, IScarInterstitialAdListenerWrapper adLoadCallback) {
		ScarInterstitialAd interstitial = new ScarInterstitialAd(context, loader, request, _adsErrorHandler, adLoadCallback);
		Utils.runOnUiThread(() -> interstitial.loadAd(new IScarLoadListener() {
			@Override
			public void onAdLoaded() {
				// Interstitials are stored in the same map as banners and under the same kind of
				// key, the placement id.
				ScarAdapter.this._loadedAds.put(request.getPlacementId(), interstitial);
			}
		}));
	}

}
