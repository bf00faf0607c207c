/*
 * Checks the settings list through its view bindings. The first row opens LanguageActivity for a
 * result and shows the saved language name. The second row shares the store link through a
 * chooser. The third row opens the store page and marks the app as rated, which hides that row.
 * The freshPrefs, root, row and tap helpers come statically from SettingsScreens.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.setting;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.SettingsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ImageTextFooterBinding;
import app.databinding.LinearRecyclerBinding;
import app.databinding.ListPanelBinding;
import app.settings.LocaleHelper;
import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.language.LanguageActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Prefix of the store web page, completed by the package name. The shared text and the browser
     * fallback both use it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private final Application app = RuntimeEnvironment.getApplication();
    private PrefUtils prefs;

    @Before
    public void setUp() {
        // Each test starts with reset preferences and no rated mark.
        prefs = freshPrefs();
    }

    /**
     * Binds the panel layout on the activity's root each time it is called, so a call made after a
     * change reads the current views.
     */
    private static ListPanelBinding open(Activity settings) {
        return ListPanelBinding.bind(root(settings));
    }

    @Test
    public void showsTheSavedLanguageAndNoRateUsOnceRated() {
        // The language is saved before the activity is built, so the first title shows Indonesian
        // for the code "in".
        LocaleHelper.saveLanguage(app, "in");
        // With the rated mark set beforehand, the rate row is gone from the start.
        prefs.markRated();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(settings.getString(R.string.indonesian), open(settings).titleText.getText().toString());
        assertEquals(View.GONE, open(settings).thirdRow.getVisibility());
    }

    @Test
    public void aLanguageChosenInLanguageShowsBackInSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(open(settings).firstRow);
        // The language screen is started for a result, so the intent comes from
        // getNextStartedActivityForResult. The same intent is reused to deliver that result.
        Intent sent = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(LanguageActivity.class.getName(), sent.getComponent().getClassName());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, sent).setup().get();
        LinearRecyclerBinding list = LinearRecyclerBinding.bind(root(language));
        // Eight languages are listed. With no language saved in this test, row 1, English, carries
        // the check icon.
        assertEquals(8, list.recyclerView.getAdapter().getItemCount());
        ImageTextFooterBinding english = ImageTextFooterBinding.bind(row(list.recyclerView, 1));
        assertEquals(R.drawable.icon_checked, shadowOf(english.icon.getDrawable()).getCreatedFromResId());
        // Tapping row 3 saves "fr", switches the language screen's configuration locale to French
        // and finishes it.
        tap(ImageTextFooterBinding.bind(row(list.recyclerView, 3)).container);
        assertEquals("fr", LocaleHelper.getSavedLanguage(app));
        assertEquals("fr", language.getResources().getConfiguration().locale.getLanguage());
        assertTrue(language.isFinishing());

        // Only the result code goes back, with no data, so the settings screen has to read the
        // saved language itself to show French.
        shadowOf(settings).receiveResult(sent, shadowOf(language).getResultCode(), null);
        assertEquals(settings.getString(R.string.french), open(settings).titleText.getText().toString());
    }

    @Test
    public void shareSendsTheStoreLinkAndRateOpensTheStorePage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(open(settings).secondRow);
        // The share row wraps an ACTION_SEND intent in a chooser. The inner intent sits in
        // EXTRA_INTENT and carries the store prefix plus the package name as its text.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        tap(open(settings).thirdRow);
        Intent store = shadowOf(settings).getNextStartedActivity();
        // Rate first tries a market: URI. It also marks the app rated and hides its own row right
        // away.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());
        assertTrue(prefs.isRated());
        assertEquals(View.GONE, open(settings).thirdRow.getVisibility());
    }

    @Test
    public void rateOpensTheStorePageInTheBrowserWithoutAStoreApp() {
        // Registers a browser only for the web form of the store URL. Nothing handles the market:
        // form.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The market intent therefore cannot start, and the row is
        // expected to fall back to the web page.
        shadowOf(app).checkActivities(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(open(settings).thirdRow);
        assertEquals(web.getData(), shadowOf(settings).getNextStartedActivity().getData());
    }
}
