/*
 * Covers the first screens: the splash counts opens and sets the tutorial flags, the intro watches
 * the network only while it lives, Welcome leads to Home, and Home opens each of its eight
 * screens. setUp gives every test fresh preferences bound to its own application. Each step is
 * checked through the intent the activity started, read with getNextStartedActivity, and through
 * its finishing state and result.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowSettings;

import app.databinding.DetailScreenBinding;
import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.capture.CaptureActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.confirm_pass.ConfirmPassActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.intro_2.Intro2Activity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.language.LanguageStartActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock.FingerLockActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.pass.LockOptionsActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.setting.SettingActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.sounds.SoundsActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.splash.SplashActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.door.DoorActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.wallpaper.WallpaperActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.zip.ZipActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.welcome.WelcomeActivity;

/** The start: the splash, Welcome, and Home opening each of its screens. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final PrefUtils prefs = PrefUtils.Companion.getInstance();

	@Before
	public void setUp() {
		// Clearing the static holder before init binds the preferences to this test's application.
		PrefUtils.Companion.setPrefs(null);
		PrefUtils.Companion.init(app);
	}

	@Test
	public void splashCountsTheOpenSetsTheTutorialsOnceAndOpensTheLanguageList() {
		// setup runs create, start and resume; the open count and tutorial flags are already
		// written by then.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(1, prefs.getOpenCount());
		assertTrue(prefs.getBoolean("SHOW_TUTORIAL_HOME", false));
		assertTrue(prefs.getBoolean("SHOW_TUTORIAL_CAPTURE", false));
		// Nothing has been started yet: the move to the language list is posted with a delay.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());

		// Three seconds of idle time let the delayed navigation run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(LanguageStartActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// A second open counts, and leaves the tutorial flags as the screens left them.
		prefs.putBoolean("SHOW_TUTORIAL_HOME", false);
		// A second splash raises the count to 2 and must leave the cleared home tutorial flag
		// false.
		Robolectric.buildActivity(SplashActivity.class).setup();
		assertEquals(2, prefs.getOpenCount());
		assertFalse(prefs.getBoolean("SHOW_TUTORIAL_HOME", true));
	}

	@Test
	public void theIntroOpensWelcomeAndStopsWatchingTheNetworkOnceClosed() {
		// The shadow connectivity manager lists registered network callbacks, so a leaked callback
		// shows as a count above 0 after destroy.
		ShadowConnectivityManager network = shadowOf(app.getSystemService(ConnectivityManager.class));
		ActivityController<Intro2Activity> intro = Robolectric.buildActivity(Intro2Activity.class).setup();
		assertEquals(1, network.getNetworkCallbacks().size());
		intro.get().goToWelcome();
		assertEquals(WelcomeActivity.class.getName(),
				shadowOf(intro.get()).getNextStartedActivity().getComponent().getClassName());
		intro.pause().stop().destroy();
		assertEquals(0, network.getNetworkCallbacks().size());
	}

	@Test
	public void welcomeGetStartedOpensHomeAndBackClosesTheApp() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// guidelineText is the Get Started control on this layout.
		welcome.findViewById(R.id.guidelineText).performClick();
		assertEquals(HomeActivity.class.getName(),
				shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());

		WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		again.onBackPressed();
		assertTrue(again.isFinishing());
	}

	@Test
	public void homeOpensEachScreenAndBackOnEachReturns() throws Exception {
		// Makes the overlay-permission check report granted for the whole test.
		ShadowSettings.setCanDrawOverlays(true);
		prefs.putInt("COUNT_OPEN_HOME", 1);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// A static accessor on HomeActivity returns the activity's view binding.
		DetailScreenBinding binding = HomeActivity.binding(home);
		// LinkedHashMap keeps the listed order, so views are clicked in this order and a failure
		// points at the first broken entry.
		Map<View, Class<? extends Activity>> entries = new LinkedHashMap<>();
		entries.put(binding.headerLayout, LockOptionsActivity.class);
		entries.put(binding.secondaryImage, CaptureActivity.class);
		entries.put(binding.tertiaryImage, SettingActivity.class);
		entries.put(binding.bodyLayout, FingerLockActivity.class);
		entries.put(binding.footerLayout, ZipActivity.class);
		entries.put(binding.leftPanel, DoorActivity.class);
		entries.put(binding.rightPanel, SoundsActivity.class);
		entries.put(binding.bottomPanel, WallpaperActivity.class);
		for (Map.Entry<View, Class<? extends Activity>> entry : entries.entrySet()) {
			entry.getKey().performClick();
			// getNextStartedActivity takes the most recent started intent off the queue, so each
			// click's intent is read exactly once.
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(entry.getValue().getName(), started.getComponent().getClassName());
			// The screen is built from the intent Home sent, so any extras Home put in reach it.
			Activity screen = Robolectric.buildActivity(entry.getValue(), started).setup().get();
			screen.onBackPressed();
			assertTrue(entry.getValue().getSimpleName(), screen.isFinishing());
			// Back on each screen is expected to finish it with RESULT_OK.
			assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		}

		// With a saved answer the password entry asks for the password first.
		prefs.putString("KEY_SET_ANSWER", "blue");
		// headerLayout was already clicked in the loop; the two-second wait puts this click well
		// apart from that one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// With KEY_SET_ANSWER saved, the same entry now leads to password confirmation instead of
		// the lock options.
		binding.headerLayout.performClick();
		assertEquals(ConfirmPassActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
