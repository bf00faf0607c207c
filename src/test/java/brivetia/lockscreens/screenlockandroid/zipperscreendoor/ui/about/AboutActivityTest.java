/*
 * Opens About, checks its version line and policy title, follows the title to the policy page,
 * checks that page loads the policy asset from the app's assets, and closes it with RESULT_OK.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.about;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.SettingsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ConstraintTwoTextBinding;
import app.databinding.WebViewBinding;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.policy.PolicyActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsTheVersionAndThePolicyPage() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ConstraintTwoTextBinding screen = ConstraintTwoTextBinding.bind(root(about));
        // The version line is the version string resource followed by " 1.0.3".
        assertEquals(about.getString(R.string.version) + " 1.0.3", screen.subtitleView.getText().toString());
        assertEquals(about.getString(R.string.policy_title), screen.titleView.getText().toString());
        // tap from SettingsScreens waits two seconds, clicks, then idles 100 ms so the click's
        // posted work runs.
        tap(screen.titleView);
        // The policy page is opened for a result, so it appears among the activities started for
        // result.
        Intent sent = shadowOf(about).getNextStartedActivityForResult().intent;
        assertEquals(PolicyActivity.class.getName(), sent.getComponent().getClassName());

        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, sent).setup().get();
        WebViewBinding page = WebViewBinding.bind(root(policy));
        // The WebView shadow records the last URL loaded, here the bundled asset.
        assertEquals("file:///android_asset/policy.html", shadowOf(page.webView).getLastLoadedUrl());
        try (InputStream shipped = policy.getAssets().open("policy.html")) {
            assertTrue(new String(shipped.readAllBytes()).contains("Privacy Policy"));
        }
        // The close icon in the included pad finishes the page and sets RESULT_OK.
        tap(page.includedPad.imageOne);
        assertTrue(policy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(policy).getResultCode());
    }
}
