/*
 * Exercises the PrefUtils singleton's open counter and rated flag, the JSON round trip of a stored
 * object, and the typed getters that return the caller's default until a value is put. Before each
 * test, the singleton's prefs are cleared and init is called with the current application, so
 * counts and keys start empty.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.DoorThemeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefUtilsTest {
	private final PrefUtils prefs = PrefUtils.Companion.getInstance();

	@org.junit.Before
	public void resetPrefs() {
		// Clearing prefs before init keeps an earlier test's values from being read;
		// countsOpensAndKeepsTheRatedFlag depends on this to start at 0.
		PrefUtils.Companion.setPrefs(null);
		PrefUtils.Companion.init(org.robolectric.RuntimeEnvironment.getApplication());
	}

	@Test
	public void countsOpensAndKeepsTheRatedFlag() {
		assertEquals(0, prefs.getOpenCount());
		prefs.incrementOpenCount();
		prefs.incrementOpenCount();
		assertEquals(2, prefs.getOpenCount());

		assertFalse(prefs.isRated());
		prefs.markRated();
		assertTrue(prefs.isRated());
	}

	@Test
	public void objectsRoundTripThroughJson() {
		DoorThemeModel theme = new DoorThemeModel(7, 42, "Vertical", false);
		prefs.putObject("KEY_THEME_SAVE", theme);
		// assertEquals compares with equals, so the object read back must carry every value it was
		// built with.
		assertEquals(theme, prefs.getObject("KEY_THEME_SAVE", DoorThemeModel.class));
		// A key that was never written gives null rather than throwing.
		assertNull(prefs.getObject("KEY_NEVER_SAVED", DoorThemeModel.class));
	}

	@Test
	public void typedValuesFallBackToTheirDefaults() {
		// Before any put, each getter returns the default the caller passed.
		assertEquals(-1, prefs.getInt("KEY_ZIPPER_SAVE", -1));
		assertTrue(prefs.getBoolean("MODE_LOCK_ZIPPER", true));
		prefs.putInt("KEY_ZIPPER_SAVE", 3);
		prefs.putBoolean("MODE_LOCK_ZIPPER", false);
		prefs.putString("DEFAULT_TYPE_PASSWORD", "KEY_PIN_PASSWORD");
		assertEquals(3, prefs.getInt("KEY_ZIPPER_SAVE", -1));
		assertFalse(prefs.getBoolean("MODE_LOCK_ZIPPER", true));
		assertEquals("KEY_PIN_PASSWORD", prefs.getString("DEFAULT_TYPE_PASSWORD", ""));
	}
}
