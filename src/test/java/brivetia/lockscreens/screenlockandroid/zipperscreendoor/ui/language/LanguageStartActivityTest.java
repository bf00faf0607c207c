package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.language;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.SettingsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ImageTextFooterBinding;
import app.databinding.ListWithHeaderBinding;
import app.settings.LocaleHelper;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.intro_2.Intro2Activity;

@RunWith(RobolectricTestRunner.class)
public class LanguageStartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theChoiceIsSavedAndAppliedThenTheIntroOpens() {
        LanguageStartActivity start = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        ListWithHeaderBinding screen = ListWithHeaderBinding.bind(root(start));
        ImageTextFooterBinding german = ImageTextFooterBinding.bind(row(screen.recyclerView, 0));
        assertEquals(app.getString(R.string.german), german.label.getText().toString());
        assertEquals(R.drawable.icon_unchecked, shadowOf(german.icon.getDrawable()).getCreatedFromResId());

        tap(german.container);
        assertEquals("de", LocaleHelper.getSavedLanguage(app));
        assertEquals("de", Locale.getDefault().getLanguage());
        Intent next = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(Intro2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
