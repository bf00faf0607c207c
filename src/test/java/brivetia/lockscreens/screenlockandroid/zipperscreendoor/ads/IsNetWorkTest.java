/*
 * Checks that haveNetworkConnection counts only a connected network whose type name is WIFI or
 * MOBILE, where the lowercase name mobile also counts. It also checks that AdsModel reads its
 * fields from the JSON keys unit_order, unit_name and unit_id. The network helper builds
 * NetworkInfo objects through Robolectric's shadow and sets their type names by reflection.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IsNetWorkTest {

    private static NetworkInfo network(int type, String typeName, boolean connected) {
        // The arguments are no detailed state, the type, subtype 0, available, and the connected
        // flag.
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true, connected);
        ReflectionHelpers.setField(info, "mTypeName", typeName); // left unset by the shadow
        return info;
    }

    @Test
    public void onlyAConnectedWifiOrMobileNetworkCounts() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager networks = shadowOf(context.getSystemService(ConnectivityManager.class));
        networks.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", false));
        networks.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false));
        // Only the ethernet network is connected, and it does not count, so the check is false.
        networks.setNetworkInfo(ConnectivityManager.TYPE_ETHERNET, network(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", true));
        assertFalse(IsNetWork.INSTANCE.haveNetworkConnection(context));

        // Replacing the mobile entry with a connected one named in lowercase makes the check pass.
        networks.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "mobile", true));
        assertTrue(IsNetWork.INSTANCE.haveNetworkConnection(context));
    }

    @Test
    public void adsModelReadsItsGsonNames() {
        // The JSON keys differ from the getter names, so the mapping comes from AdsModel's Gson
        // field names.
        AdsModel model = new Gson().fromJson(
                "{\"unit_order\": 2, \"unit_name\": \"inter_all\", \"unit_id\": \"unit-7\"}", AdsModel.class);
        assertEquals(2, model.getId());
        assertEquals("inter_all", model.getName());
        assertEquals("unit-7", model.getAds_id());
    }
}
