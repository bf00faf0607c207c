/*
 * Checks that LocaleHelper saves a language code and reads it back, returning "en" when nothing
 * has been saved. It also checks that applySavedLocale sets both the JVM default locale and the
 * resources' configuration, and that empty or null codes leave the saved code unchanged.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void savesReadsAndAppliesTheLanguage() {
		// Nothing has been saved for the fresh application, so the default "en" comes back.
		assertEquals("en", LocaleHelper.getSavedLanguage(context));
		LocaleHelper.saveLanguage(context, "fr");
		assertEquals("fr", LocaleHelper.getSavedLanguage(context));

		LocaleHelper.applySavedLocale(context);
		assertEquals("fr", Locale.getDefault().getLanguage());
		assertEquals("fr", context.getResources().getConfiguration().locale.getLanguage());
	}

	@Test
	public void emptyCodesChangeNothing() {
		LocaleHelper.saveLanguage(context, "de");
		LocaleHelper.saveLanguage(context, "");
		LocaleHelper.saveLanguage(context, null);
		// An empty code passed to setLocale does not overwrite the saved "de" either.
		LocaleHelper.setLocale("", context);
		assertEquals("de", LocaleHelper.getSavedLanguage(context));
	}
}
