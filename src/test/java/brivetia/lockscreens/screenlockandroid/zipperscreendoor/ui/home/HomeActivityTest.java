/*
 * Robolectric tests for HomeActivity: the lock button on primaryImage, which goes first to the
 * overlay permission, then to picking a lock type, then turns the lock on and starts
 * LockScreenService; the ENABLE_LOCK flag and its icon; the periodic work; the first-visit
 * tutorial; and the dialogs that back opens, chosen by the app's open count and whether a rating
 * was given. setUp rebuilds the PrefUtils instance for the test application, installs a
 * synchronous test WorkManager and grants the overlay permission before any activity is created.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;

import app.databinding.DetailScreenBinding;
import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.service.LockScreenService;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.pass.LockOptionsActivity;
import dialog.ExitDialog;
import ratingdialog.RatingDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final PrefUtils prefs = PrefUtils.Companion.getInstance();

	@Before
	public void setUp() {
		// Clearing the shared prefs first makes init bind to this test's application instead of
		// keeping state left by an earlier test.
		PrefUtils.Companion.setPrefs(null);
		PrefUtils.Companion.init(app);
		// Opened before: the wallpaper seeding is not part of these tests.
		PrefUtils.Companion.getInstance().putInt("COUNT_OPEN_HOME", 1);
		// With a SynchronousExecutor the work manager runs its tasks on the calling thread, so the
		// work queries in the tests see enqueued work without waiting.
		WorkManagerTestInitHelper.initializeTestWorkManager(app,
				new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
		// The overlay permission is granted by default; the first test revokes it to reach the
		// settings screen.
		ShadowSettings.setCanDrawOverlays(true);
	}

	private HomeActivity open() {
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	private static DetailScreenBinding views(HomeActivity home) {
		return HomeActivity.binding(home);
	}

	private static int lockIcon(HomeActivity home) {
		// The icon is identified by the resource id Robolectric records when the drawable is
		// created, ic_lock_on or ic_lock_off.
		return shadowOf(views(home).primaryImage.getDrawable()).getCreatedFromResId();
	}

	private static void click(View view) {
		// Each click moves the clock forward two seconds so clicks in one test are spaced apart,
		// then idles the main looper so work posted by the click runs before the asserts.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String nextScreen(HomeActivity home) {
		return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
	}

	private void openCount(int count) {
		// The open count lives in its own preferences file under the same key; commit() writes it
		// at once, before the activity is built and reads it.
		app.getSharedPreferences("IS_COUNT_OPEN_APP", 0).edit().putInt("IS_COUNT_OPEN_APP", count).commit();
	}

	@Test
	public void theLockSwitchAsksForThePermissionThenALockTypeThenStartsTheLock() {
		// Without the overlay permission a saved ENABLE_LOCK of true is turned off when Home
		// opens, as the following asserts show.
		ShadowSettings.setCanDrawOverlays(false);
		prefs.putBoolean("ENABLE_LOCK", true);
		HomeActivity home = open();
		assertEquals(R.drawable.ic_lock_off, lockIcon(home));
		assertFalse(prefs.getBoolean("ENABLE_LOCK", true));
		assertEquals(app.getString(R.string.set_password), views(home).titleText.getText().toString());
		click(views(home).primaryImage);
		// The first tap only sends the user to the system overlay settings.
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());

		ShadowSettings.setCanDrawOverlays(true);
		// With the permission but no saved answer, the tap asks for a lock type instead of turning
		// the lock on.
		click(views(home).primaryImage);
		assertEquals(LockOptionsActivity.class.getName(), nextScreen(home));

		// Once an answer is saved, the same tap turns the lock on, saves ENABLE_LOCK and starts
		// the service.
		prefs.putString("KEY_SET_ANSWER", "blue");
		click(views(home).primaryImage);
		assertEquals(R.drawable.ic_lock_on, lockIcon(home));
		assertTrue(prefs.getBoolean("ENABLE_LOCK", false));
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void openingWithASavedAnswerStartsTheLockAndItsPeriodicWork() throws Exception {
		prefs.putString("KEY_SET_ANSWER", "blue");
		HomeActivity home = open();
		assertEquals(R.drawable.ic_lock_on, lockIcon(home));
		assertTrue(prefs.getBoolean("ENABLE_LOCK", false));
		assertEquals(app.getString(R.string.change_password), views(home).titleText.getText().toString());
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		// Opening with an answer saved enqueues exactly one piece of unique work named "periodic".
		assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("periodic").get().size());
	}

	@Test
	public void whileTheServiceRunsTapsFlipEnableLockAndTheIcon() {
		// A fake running LockScreenService entry in ActivityManager makes Home treat the service
		// as already running.
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, LockScreenService.class);
		shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
		prefs.putBoolean("ENABLE_LOCK", true);
		HomeActivity home = open();
		assertEquals(R.drawable.ic_lock_on, lockIcon(home));

		click(views(home).primaryImage);
		assertEquals(R.drawable.ic_lock_off, lockIcon(home));
		assertFalse(prefs.getBoolean("ENABLE_LOCK", true));
		// Home opened again keeps the lock off while the service runs on
		assertEquals(R.drawable.ic_lock_off, lockIcon(open()));
		assertFalse(prefs.getBoolean("ENABLE_LOCK", true));
		click(views(home).primaryImage);
		assertEquals(R.drawable.ic_lock_on, lockIcon(home));
		assertTrue(prefs.getBoolean("ENABLE_LOCK", false));
		// While the service runs, taps only flip the flag and icon, so no service start is
		// recorded.
		assertEquals(null, shadowOf(app).getNextStartedService());
	}

	@Test
	public void theTutorialShowsOnTheFirstVisitOnlyAndATapHidesIt() {
		// The tutorial overlay shows on the first visit; after a tap hides it, a newly opened Home
		// keeps it gone.
		HomeActivity home = open();
		assertEquals(View.VISIBLE, views(home).overlayLayout.getVisibility());
		click(views(home).overlayLayout);
		assertEquals(View.GONE, views(home).overlayLayout.getVisibility());
		assertEquals(View.GONE, views(open()).overlayLayout.getVisibility());
	}

	@Test
	public void backAsksForARatingOnTheSecondOpenAndALowOneGoesToTheFeedbackMail() {
		// An open count of 2 makes back show the rating dialog.
		openCount(2);
		HomeActivity home = open();
		home.onBackPressed();
		RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
		// A rating of 2 submitted through priceText opens a mail chooser whose data holds "Rate :
		// 2", marks the app rated and finishes Home.
		rating.getBinding().ratingBar.setRating(2);
		click(rating.getBinding().priceText);

		Intent chooser = shadowOf(home).getNextStartedActivity();
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertTrue(mail.getData().toString().contains("Rate : 2"));
		assertTrue(prefs.isRated());
		assertTrue(home.isFinishing());
	}

	@Test
	public void aTopRatingAsksForTheInAppReviewWhoseFailedRequestClosesTheApp() {
		// With a count of 4 and a top rating, no screen opens and nothing is marked rated; idling
		// five seconds lets the delayed review callbacks run before Home is seen finishing.
		openCount(4);
		HomeActivity home = open();
		home.onBackPressed();
		RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
		rating.getBinding().ratingBar.setRating(5);
		click(rating.getBinding().priceText);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

		assertEquals(null, shadowOf(home).getNextStartedActivity());
		assertFalse(prefs.isRated());
		assertTrue(home.isFinishing());
	}

	@Test
	public void theRatingDialogsExitClosesTheApp() {
		openCount(10);
		HomeActivity home = open();
		home.onBackPressed();
		// countText in the rating dialog closes Home directly.
		click(((RatingDialog) ShadowDialog.getLatestDialog()).getBinding().countText);
		assertTrue(home.isFinishing());
	}

	@Test
	public void otherwiseTheExitDialogAsksAndExitClosesTheApp() {
		// A count of 3 shows the exit dialog instead; firstText dismisses it and leaves Home open,
		// and secondText closes Home.
		openCount(3);
		HomeActivity home = open();
		home.onBackPressed();
		ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
		click(exit.getBinding().firstText);
		assertFalse(exit.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		click(((ExitDialog) ShadowDialog.getLatestDialog()).getBinding().secondText);
		assertTrue(home.isFinishing());

		// After a rating is saved, the count of 4 that earlier gave the rating dialog gives the
		// exit dialog.
		prefs.markRated();
		openCount(4);
		HomeActivity rated = open();
		rated.onBackPressed();
		assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
	}
}
