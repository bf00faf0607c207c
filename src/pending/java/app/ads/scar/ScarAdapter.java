package app.ads.scar;

import android.content.Context;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.scar.adapter.common.k_2;

import mc.e_2;

import nc.b_2;

import zb.c_2;

public class ScarAdapter extends j_2 {

	private lc.a_2 loader;

    public ScarAdapter(d_2 scarAdMetadata, String adUnitId) {
        super(scarAdMetadata);

        // One loader is shared by the b_2 instance and by every banner and interstitial this
        // adapter creates.
        loader = new lc.a_2(new yb.a_2(adUnitId));

		a = new b_2(loader);
    }

	@Override
	public void d(Context context, c_2 request, g_2 adLoadCallback) {
		mc.c_2 banner = new mc.c_2(context, loader, request, d, adLoadCallback);
		k_2.a(() -> banner.b(new zb.b_2() {
			@Override
			public void onAdLoaded() {
				// The ad is stored only from onAdLoaded. A load that never reports success leaves
				// no entry in b.
				ScarAdapter.this.b.put(request.c(), banner);
			}
		}));
	}

	@Override
	public void e(Context context, c_2 request, h_2 adLoadCallback) {
		e_2 interstitial = new e_2(context, loader, request, d, adLoadCallback);
		k_2.a(() -> interstitial.b(new zb.b_2() {
			@Override
			public void onAdLoaded() {
				ScarAdapter.this.b.put(request.c(), interstitial);
			}
		}));
	}

}
