/*
 * Robolectric tests for language choice. The first test taps a row on the first-run picker and
 * checks the code saved by LocaleHelper, the default Locale and the launch of Intro2Activity for a
 * result. The second walks from the picker through Home, Settings and LanguageActivity, checking
 * Hindi labels and then English ones after the screens are paused and resumed. The helpers root,
 * row, tap and freshPrefs come from SettingsScreens.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.language;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.SettingsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.databinding.DetailScreenBinding;
import app.databinding.ImageTextFooterBinding;
import app.databinding.LinearRecyclerBinding;
import app.databinding.ListPanelBinding;
import app.databinding.ListWithHeaderBinding;
import app.settings.LocaleHelper;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.intro_2.Intro2Activity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.setting.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class LanguageStartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theChoiceIsSavedAndAppliedThenTheIntroOpens() {
        LanguageStartActivity start = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        ListWithHeaderBinding screen = ListWithHeaderBinding.bind(root(start));
        // Row 0 of the picker list is German, shown unchecked before the tap.
        ImageTextFooterBinding german = ImageTextFooterBinding.bind(row(screen.recyclerView, 0));
        assertEquals(app.getString(R.string.german), german.label.getText().toString());
        assertEquals(R.drawable.icon_unchecked, shadowOf(german.icon.getDrawable()).getCreatedFromResId());

        tap(german.container);
        // The tap both saves "de" and switches the process default locale.
        assertEquals("de", LocaleHelper.getSavedLanguage(app));
        assertEquals("de", Locale.getDefault().getLanguage());
        // The intro is started for a result, so it is read from the for-result queue.
        Intent next = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(Intro2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    /** Hindi picked on the first run shows on Home; English picked in Settings brings English back to both. */
    @Test
    public void theChosenLanguageShowsOnHomeAndEnglishFromSettingsComesBack() {
        freshPrefs();
        LanguageStartActivity start = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        // Row 4 of the first-run list is the Hindi entry.
        tap(row(ListWithHeaderBinding.bind(root(start)).recyclerView, 4));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals("पासवर्ड", passwordLabel(home.get()));
        assertEquals("पासवर्ड सेट करें", DetailScreenBinding.bind(root(home.get())).titleText.getText().toString());

        tap(DetailScreenBinding.bind(root(home.get())).tertiaryImage);
        Intent open = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        // SettingActivity is built from the intent Home started, so it gets the same extras.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, open).setup();
        assertEquals("भाषा", rowLabel(settings.get()));
        tap(ListPanelBinding.bind(root(settings.get())).firstRow);
        open = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, open).setup().get();
        // Row 1 in LanguageActivity's list is the English entry.
        tap(row(LinearRecyclerBinding.bind(root(language)).recyclerView, 1));

        // The English labels are checked only after pause and resume on the screens already built,
        // so they must reread the language when resumed; idling runs any posted work first.
        settings.pause().resume();
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Language", rowLabel(settings.get()));
        assertEquals("Password", passwordLabel(home.get()));
    }

    private static String passwordLabel(HomeActivity home) {
        // The password label is the first child of headerLayout, read as a TextView.
        ViewGroup button = DetailScreenBinding.bind(root(home)).headerLayout;
        return ((TextView) button.getChildAt(0)).getText().toString();
    }

    private static String rowLabel(SettingActivity settings) {
        ViewGroup row = ListPanelBinding.bind(root(settings)).firstRow;
        return ((TextView) row.getChildAt(0)).getText().toString();
    }
}
