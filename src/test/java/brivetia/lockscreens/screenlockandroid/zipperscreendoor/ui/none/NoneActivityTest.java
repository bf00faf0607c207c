/*
 * Checks the screen with no lock of its own. A tap on its root view finishes it, and destroying it
 * broadcasts ACTIVITY_EMPTY_SHOW_LOCK unless IS_OVERLAY_UNLOCK is set. That flag covers only one
 * destroy, so the next screen sends the broadcast again. Back sends the user to the home screen
 * and finishes.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.none;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.settings.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class NoneActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// Clears the PrefUtils holder and initialises it again against the test application, so
		// each test starts from newly initialised preferences.
		PrefUtils.Companion.setPrefs(null);
		PrefUtils.Companion.init(app);
	}

	@Test
	public void aTapClosesTheTaskAndTheLockIsAskedForUntilItWasOpened() {
		ActivityController<NoneActivity> none = Robolectric.buildActivity(NoneActivity.class).setup();
		((ViewGroup) none.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertTrue(none.get().isFinishing());
		none.pause().stop().destroy();
		// The broadcast is checked only after the full pause, stop and destroy sequence. That ties
		// the lock request to teardown, not to the tap.
		assertEquals("ACTIVITY_EMPTY_SHOW_LOCK", lastBroadcast());

		PrefUtils.Companion.getInstance().putBoolean("IS_OVERLAY_UNLOCK", true);
		// Baseline broadcast count, taken after the flag is set, for the next two screens.
		int sent = shadowOf(app).getBroadcastIntents().size();
		Robolectric.buildActivity(NoneActivity.class).setup().pause().stop().destroy();
		// Unchanged count: with the flag set, tearing the screen down sends nothing.
		assertEquals(sent, shadowOf(app).getBroadcastIntents().size());
		// The unlock counts once: the next screen closed before an unlock asks for the lock again.
		Robolectric.buildActivity(NoneActivity.class).setup().pause().stop().destroy();
		assertEquals(sent + 1, shadowOf(app).getBroadcastIntents().size());
	}

	@Test
	public void backGoesToTheHomeScreen() {
		NoneActivity none = Robolectric.buildActivity(NoneActivity.class).setup().get();
		none.onBackPressed();
		// Back starts an intent with the HOME category.
		Intent home = shadowOf(app).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(none.isFinishing());
	}

	/**
	 * Action of the most recent broadcast. With no broadcasts sent, get(-1) throws
	 * IndexOutOfBoundsException.
	 */
	private String lastBroadcast() {
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		return sent.get(sent.size() - 1).getAction();
	}
}
