/*
 * Drives the lock service under Robolectric as a user would. Each test seeds preferences, starts
 * the service and broadcasts screen-off so the service adds one overlay window. It then works that
 * overlay's views and checks whether the overlay is removed. The helpers share the service
 * controller and the list of created media players. click and touch advance the shadow clock two
 * seconds before acting and idle the main looper afterwards, so taps are seconds apart and posted
 * work has run before any assert.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.databinding.LockScreenBinding;
import app.settings.PrefUtils;
import app.settings.ZipperStyle;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.DoorThemeModel;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock.FingerOpenDeviceActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.none.NoneActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.LockPatternView;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.PatternHasher;

@RunWith(RobolectricTestRunner.class)
public class LockScreenServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Fetched once when the test object is built; setUp re-initialises the static holder behind it
	 * before any test body runs.
	 */
	private final PrefUtils prefs = PrefUtils.Companion.getInstance();
	/**
	 * Collects the shadow of every MediaPlayer created during a test, through the create listener
	 * set in setUp; the last entry is the one an unlock plays.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	/**
	 * Assigned by start and kept so the controller lives as long as the test.
	 */
	private ServiceController<LockScreenService> service;

	@Before
	public void setUp() {
		// Clearing the static preference holder first makes init bind to this test's application
		// rather than to one left from an earlier test.
		PrefUtils.Companion.setPrefs(null);
		PrefUtils.Companion.init(app);
		// The seeded values are what the tests below enter: sliders 1-2-3-4 for the dot password,
		// "blue" for the security answer, door 3 for the background and sound 2 for the unlock
		// sound.
		prefs.putBoolean("ENABLE_LOCK", true);
		prefs.putString("KEY_DOT_PASSWORD", "1234");
		prefs.putString("KEY_SET_ANSWER", "blue");
		prefs.putObject("KEY_THEME_SAVE", new DoorThemeModel(3, R.drawable.door_3, "Vertical", true));
		prefs.putInt("KEY_SOUND_SAVE", 2);
		// Every media source reports a duration of 100 ms and no preparation delay, so a player
		// can be created and started without real audio.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	private LockScreenService start() {
		// Runs onCreate and then onStartCommand with flags 0 and start id 1, which is where the
		// screen-off receiver and the foreground notification are set up.
		service = Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);
		return service.get();
	}

	private void send(String action) {
		// Broadcasts reach their receivers on the main looper, so idling it makes the service
		// react before send returns.
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private List<View> overlays() {
		// The shadow window manager keeps every view added with addView, so the lock overlay
		// appears in this list and disappears once it is removed.
		ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
		return windows.getViews();
	}

	private LockScreenBinding lock() {
		// Exactly one overlay is required, so a second addView of the lock, or a missing one,
		// fails the test here.
		assertEquals(1, overlays().size());
		return LockScreenBinding.bind(overlays().get(0));
	}

	private void click(View view) {
		ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void screenOffShowsTheDoorLockAndTheRightDotsOpenItWithTheSavedSound() {
		LockScreenService lockService = start();
		// startCommand has already put the service in the foreground with a notification.
		assertNotNull(shadowOf(lockService).getLastForegroundNotification());

		send(Intent.ACTION_SCREEN_OFF);
		LockScreenBinding lock = lock();
		assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				((WindowManager.LayoutParams) lock.getRoot().getLayoutParams()).type);
		assertEquals(R.drawable.door_3, shadowOf(lock.backgroundIcon.getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, lock.zipperView.getVisibility());
		// With no DEFAULT_TYPE_PASSWORD saved, the flipper shows page 0, the dot sliders; the PIN
		// and pattern tests below expect pages 1 and 2.
		assertEquals(0, lock.viewFlipper.getDisplayedChild());
		assertEquals(NoneActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// The getter's default is true, so this passes only if the service wrote false when it
		// locked.
		assertFalse(prefs.getBoolean("IS_OVERLAY_UNLOCK", true));

		// Slider values 1, 2, 3, 4 spell the seeded "1234".
		lock.sliderOne.setProgress(1);
		lock.sliderTwo.setProgress(2);
		lock.sliderThree.setProgress(3);
		lock.sliderFour.setProgress(4);
		// labelTwo is the confirm control on every password page.
		click(lock.labelTwo);

		assertTrue(overlays().isEmpty());
		assertTrue(prefs.getBoolean("IS_OVERLAY_UNLOCK", false));
		// KEY_SOUND_SAVE 2 is expected to map to R.raw.sound2, played by the newest player.
		ShadowMediaPlayer sound = players.get(players.size() - 1);
		assertEquals(R.raw.sound2, sound.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
	}

	@Test
	public void aWrongPasswordShowsTheErrorAndKeepsTheLock() {
		start();
		send(Intent.ACTION_SCREEN_OFF);
		LockScreenBinding lock = lock();
		// 9 in the first slider cannot match "1234"; after the check the sliders are expected back
		// at 0.
		lock.sliderOne.setProgress(9);
		click(lock.labelTwo);

		assertEquals(app.getString(R.string.passwordWrong), lock.labelOne.getText().toString());
		assertEquals(0, lock.sliderOne.getProgress());
		assertEquals(1, overlays().size());
	}

	@Test
	public void noLockWhileEnableLockIsOff() {
		prefs.putBoolean("ENABLE_LOCK", false);
		start();
		send(Intent.ACTION_SCREEN_OFF);
		assertTrue(overlays().isEmpty());
	}

	@Test
	public void theSecurityQuestionIsAWayThrough() {
		start();
		send(Intent.ACTION_SCREEN_OFF);
		LockScreenBinding lock = lock();
		// labelThree opens the security-question panel, and counterText submits the typed answer.
		click(lock.labelThree);
		assertEquals(View.VISIBLE, lock.rightPanel.getVisibility());

		click(lock.keypad.counterText);
		assertEquals(app.getString(R.string.answerEmpty), lock.keypad.subtitleText.getText().toString());
		lock.keypad.searchInput.setText("red");
		click(lock.keypad.counterText);
		assertEquals(app.getString(R.string.answerWrong), lock.keypad.subtitleText.getText().toString());
		assertEquals(1, overlays().size());

		// Leading and trailing spaces around "blue" are expected to be ignored, so this answer
		// unlocks.
		lock.keypad.searchInput.setText(" blue ");
		click(lock.keypad.counterText);
		assertTrue(overlays().isEmpty());
	}

	@Test
	public void thePinIsCheckedWhenOkIsPressed() {
		prefs.putString("DEFAULT_TYPE_PASSWORD", "KEY_PIN_PASSWORD");
		prefs.putString("KEY_PIN_PASSWORD", "2580");
		start();
		send(Intent.ACTION_SCREEN_OFF);
		LockScreenBinding lock = lock();
		assertEquals(1, lock.viewFlipper.getDisplayedChild());
		// The keypad's rows: 1 2 3 / 4 5 6 / 7 8 9 / _ 0 <
		for (int[] key : new int[][]{{0, 1}, {1, 1}, {2, 1}}) {
			// Column 1 of rows 0, 1 and 2 presses 2, 5 and 8: three digits against "2580", so OK
			// reports a wrong password.
			click(((ViewGroup) lock.pinView.getChildAt(key[0])).getChildAt(key[1]));
		}
		click(lock.labelTwo);
		assertEquals(app.getString(R.string.passwordWrong), lock.labelOne.getText().toString());

		// The PIN is typed again from the start, adding row 3 column 1 (the 0), so OK now sees
		// 2580.
		for (int[] key : new int[][]{{0, 1}, {1, 1}, {2, 1}, {3, 1}}) {
			click(((ViewGroup) lock.pinView.getChildAt(key[0])).getChildAt(key[1]));
		}
		click(lock.labelTwo);
		assertTrue(overlays().isEmpty());
	}

	@Test
	public void theClosedZipperTakesEveryTouchUntilItsHandleIsPulled() {
		prefs.putBoolean("MODE_LOCK_ZIPPER", true);
		prefs.putString("DEFAULT_TYPE_PASSWORD", "KEY_PIN_PASSWORD");
		prefs.putString("KEY_PIN_PASSWORD", "2580");
		start();
		send(Intent.ACTION_SCREEN_OFF);
		LockScreenBinding lock = lock();
		// With the zipper closed, taps dispatched through the overlay root must not reach the
		// keypad, so the overlay stays.
		typePin(lock);
		assertEquals(1, overlays().size());

		int width = lock.zipperView.getWidth();
		// Drags down the horizontal centre from a tenth of the width below the top to 90% of the
		// zipper's height, which is expected to open and hide the zipper.
		touch(lock.getRoot(), width / 2f, width / 10f, lock.zipperView.getHeight() * 0.9f);
		assertEquals(View.GONE, lock.zipperView.getVisibility());
		typePin(lock);
		assertTrue(overlays().isEmpty());
	}

	/** Taps 2 5 8 0 and OK where they lie on the screen, through the overlay's own touch dispatch. */
	private void typePin(LockScreenBinding lock) {
		for (int row = 0; row < 4; row++) {
			// Column 1 of rows 0 to 3 holds 2, 5, 8 and 0.
			tap(lock, ((ViewGroup) lock.pinView.getChildAt(row)).getChildAt(1));
		}
		tap(lock, lock.labelTwo);
	}

	private void tap(LockScreenBinding lock, View target) {
		int[] at = new int[2];
		// getLocationInWindow gives the target's offset within the overlay window, so adding half
		// its size gives its centre in the root's coordinates.
		target.getLocationInWindow(at);
		float y = at[1] + target.getHeight() / 2f;
		// Passing the same y as start and end makes down, move and up land on one point, a tap
		// rather than a drag.
		touch(lock.getRoot(), at[0] + target.getWidth() / 2f, y, y);
	}

	private void touch(View root, float x, float fromY, float toY) {
		ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
		// All three events share one down time and event time taken after the clock advance.
		long now = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, toY, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, toY, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theDrawnPatternIsCheckedByItsHash() {
		List<LockPatternView.Cell> cells = new ArrayList<>();
		// Cells (0,0), (0,1), (0,2) and (1,2): the top row and then down one on the right, four
		// cells in all.
		for (int column = 0; column < 3; column++) cells.add(LockPatternView.Cell.of(0, column));
		cells.add(LockPatternView.Cell.of(1, 2));
		prefs.putString("DEFAULT_TYPE_PASSWORD", "KEY_PATTERN_PASSWORD");
		// Only the SHA-1 form of the pattern is stored, so the service must hash the drawn cells
		// the same way to match.
		prefs.putString("KEY_PATTERN_PASSWORD", PatternHasher.patternToSha1(cells));
		start();
		send(Intent.ACTION_SCREEN_OFF);
		LockScreenBinding lock = lock();
		assertEquals(2, lock.viewFlipper.getDisplayedChild());

		// Two cells are fewer than the pattern page accepts, so it shows its too-short message.
		draw(lock.patternView, 0, 0, 0, 1);
		assertEquals(app.getString(R.string.patternTooShort), lock.labelOne.getText().toString());
		// The same four cells as the saved pattern; OK then checks the hash.
		draw(lock.patternView, 0, 0, 0, 1, 0, 2, 1, 2);
		click(lock.labelTwo);
		assertTrue(overlays().isEmpty());
	}

	private void draw(View view, int... rowsAndColumns) {
		// Cell size is a third of the width, and both x and y are taken from it, each at a cell's
		// centre: row 1, column 2 gives x = 2.5 and y = 1.5 cells.
		float cell = view.getWidth() / 3f;
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i < rowsAndColumns.length; i += 2) {
			// The first pair starts the gesture and each later pair moves the finger into the next
			// cell.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
					cell * (rowsAndColumns[i + 1] + 0.5f), cell * (rowsAndColumns[i] + 0.5f), 0));
		}
		// The gesture ends with an up event on the last cell listed.
		int last = rowsAndColumns.length - 2;
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
				cell * (rowsAndColumns[last + 1] + 0.5f), cell * (rowsAndColumns[last] + 0.5f), 0));
	}

	@Test
	public void themeSoundAndFingerprintChangesApplyToTheNextLock() {
		start();
		// These preferences change after the service has started; the three broadcasts below tell
		// it to reload them before the next lock.
		prefs.putBoolean("MODE_LOCK_ZIPPER", true);
		prefs.putInt("KEY_ZIPPER_SAVE", 2);
		prefs.putInt("KEY_SOUND_SAVE", 5);
		prefs.putBoolean("KEY_SETTING_FINGER", true);
		send("ACTION_CHANGE_THEME");
		send("ACTION_CHANGE_SOUND");
		send("SETTING_FINGERPRINT");

		send(Intent.ACTION_SCREEN_OFF);
		LockScreenBinding lock = lock();
		assertEquals(View.VISIBLE, lock.zipperView.getVisibility());
		// KEY_ZIPPER_SAVE 2 is expected to select ZIPPER2's teeth drawable.
		assertEquals(ZipperStyle.ZIPPER2.getBarRes(), lock.zipperView.getTeethRes());
		// The most recent first: the fingerprint prompt over NoneActivity.
		assertEquals(FingerOpenDeviceActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// A fingerprint-unlock broadcast removes the overlay and plays sound 5 as saved above.
		send("ACTION_FINGERPRINT_UNLOCK");
		assertTrue(overlays().isEmpty());
		ShadowMediaPlayer sound = players.get(players.size() - 1);
		assertEquals(R.raw.sound5, sound.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
	}

	@Test
	public void noneActivityClosedBeforeTheUnlockBringsTheLockBack() {
		start();
		// Destroying the NoneActivity before any unlock is expected to make the service show the
		// lock again, which lock() checks as exactly one overlay.
		ActivityController<NoneActivity> none = Robolectric.buildActivity(NoneActivity.class).setup();
		none.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		lock();

		// Each lock() call binds the current overlay again rather than keeping an old binding.
		click(lock().labelThree);
		lock().keypad.searchInput.setText("blue");
		click(lock().keypad.counterText);
		// Once unlocked, destroying another NoneActivity must not bring the overlay back.
		Robolectric.buildActivity(NoneActivity.class).setup().pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(overlays().isEmpty());
	}
}
