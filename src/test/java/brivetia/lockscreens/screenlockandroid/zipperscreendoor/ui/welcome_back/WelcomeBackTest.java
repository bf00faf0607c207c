/*
 * Checks when HomeActivity sends the user through the welcome-back screens after coming back from
 * the background. setUp resets preferences, marks home as opened before, runs WorkManager
 * synchronously, builds home and discards anything it started. The first test follows home to
 * LoadingActivity and then WelcomeBackActivity, both finishing with result 2572, and hands that
 * result back to home. The second test shows that coming back from one of the app's screens, or
 * from the overlay settings, starts nothing.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.welcome_back;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;

import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeBackTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<HomeActivity> home;

	@Before
	public void setUp() {
		PrefUtils.Companion.setPrefs(null);
		PrefUtils.Companion.init(app);
		// Opened before: the wallpaper seeding is not part of these tests.
		PrefUtils.Companion.getInstance().putInt("COUNT_OPEN_HOME", 1);
		// Set up before home is built, so work enqueued from then on runs on the calling thread
		// and finishes before the next assertion.
		WorkManagerTestInitHelper.initializeTestWorkManager(app,
				new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
		home = Robolectric.buildActivity(HomeActivity.class).setup();
		// Discards what setup started, so leaveAndReturn reports only what the return itself
		// starts.
		shadowOf(home.get()).clearNextStartedActivities();
	}

	/** The screen goes to the background and comes back; returns what it started meanwhile. */
	private Intent leaveAndReturn() {
		home.pause().stop().restart().resume();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(home.get()).getNextStartedActivity();
	}

	private static void click(View view) {
		// Moves SystemClock two seconds forward before each click, so code comparing click times
		// sees them two seconds apart.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void comingBackFromTheBackgroundWelcomesTheUserBack() {
		Intent loadingIntent = leaveAndReturn();
		assertEquals(LoadingActivity.class.getName(), loadingIntent.getComponent().getClassName());

		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, loadingIntent).setup().get();
		assertEquals(WelcomeBackActivity.class.getName(),
				shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
		// LoadingActivity starts the welcome screen and finishes with 2572, the code home treats
		// as a reset.
		assertEquals(2572, shadowOf(loading).getResultCode());
		assertTrue(loading.isFinishing());

		WelcomeBackActivity welcome = Robolectric.buildActivity(WelcomeBackActivity.class).setup().get();
		click(((ViewGroup) welcome.findViewById(android.R.id.content)).findViewById(
				brivetia.lockscreens.screenlockandroid.zipperscreendoor.R.id.guidelineLabel));
		assertEquals(2572, shadowOf(welcome).getResultCode());
		assertTrue(welcome.isFinishing());

		// Back on the screen the user left: result 2572 resets the flags, nothing more is shown
		// now, and the next return from the background welcomes the user again.
		home.pause().stop().restart();
		// The result is delivered while home is stopped and before it resumes, as a real return
		// would order it.
		shadowOf(home.get()).receiveResult(loadingIntent, 2572, null);
		home.resume();
		assertNull(shadowOf(home.get()).getNextStartedActivity());
		assertEquals(LoadingActivity.class.getName(), leaveAndReturn().getComponent().getClassName());
	}

	@Test
	public void noWelcomeBackFromTheAppsOwnScreensOrTheOverlaySettings() {
		// Leaving for an app screen opened by tertiaryImage; its intent is taken off the queue so
		// only the return's effect is checked.
		click(HomeActivity.binding(home.get()).tertiaryImage);
		shadowOf(home.get()).getNextStartedActivity();
		assertNull(leaveAndReturn());

		// With drawing over other apps not allowed, primaryImage starts an activity; coming back
		// from it must not welcome the user either.
		ShadowSettings.setCanDrawOverlays(false);
		click(HomeActivity.binding(home.get()).primaryImage);
		shadowOf(home.get()).getNextStartedActivity();
		assertNull(leaveAndReturn());
	}
}
