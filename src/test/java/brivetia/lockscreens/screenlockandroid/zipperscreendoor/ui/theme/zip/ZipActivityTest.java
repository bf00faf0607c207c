/*
 * Tests the list of zipper styles and its preview. openFromHome reaches ZipActivity as a user
 * would, by clicking the home footer and building the activity from the intent home started, and
 * markAt reports whether a row's check mark is shown. The main test follows one pick: the saved
 * style is marked, a click opens ZipperPreviewActivity with the row's position, and the lock view
 * there uses that style's resources. A drag hides and restores the controls, an apply saves the
 * style and sends one broadcast, and the result handed back to the list moves the mark.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.PrefUtils;
import app.settings.ZipperStyle;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.ZipperScreenLockView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZipActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final PrefUtils prefs = PrefUtils.Companion.getInstance();

	@Before
	public void freshPrefs() {
		PrefUtils.Companion.setPrefs(null);
		PrefUtils.Companion.init(app);
	}

	/**
	 * Idling after setup lets the list bind its rows before any test reads them.
	 */
	private ZipActivity openFromHome() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.footerLayout).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		ZipActivity zip = Robolectric.buildActivity(ZipActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return zip;
	}

	/**
	 * Scrolls first because findViewHolderForAdapterPosition gives null for a row that is not laid
	 * out; returns VISIBLE or GONE.
	 */
	private static int markAt(ZipActivity zip, int position) {
		RecyclerView list = zip.findViewById(R.id.recyclerViewPanel);
		list.scrollToPosition(position);
		shadowOf(Looper.getMainLooper()).idle();
		return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iconImage).getVisibility();
	}

	/**
	 * A count rather than a yes or no, so the test can show that a repeated apply adds no second
	 * broadcast.
	 */
	private int themeChanges() {
		int n = 0;
		for (Intent sent : shadowOf(app).getBroadcastIntents()) if ("ACTION_CHANGE_THEME".equals(sent.getAction())) n++;
		return n;
	}

	/**
	 * Touches at the view's horizontal centre at the given y; downTime, eventTime and metaState
	 * are all 0.
	 */
	private static void touch(View view, int action, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void pickingAZipperPreviewsOpensAndAppliesIt() {
		// Saved before the list opens, so row 1 starts out marked and row 3 does not.
		prefs.putInt("KEY_ZIPPER_SAVE", 1);
		ZipActivity zip = openFromHome();
		RecyclerView list = zip.findViewById(R.id.recyclerViewPanel);
		assertEquals(8, list.getAdapter().getItemCount());
		assertEquals(View.VISIBLE, markAt(zip, 1));
		assertEquals(View.GONE, markAt(zip, 3));

		// Row 3 opens the preview with Zipper_Apply 3, which the preview shows as
		// ZipperStyle.ZIPPER3.
		list.findViewHolderForAdapterPosition(3).itemView.performClick();
		Intent open = shadowOf(zip).getNextStartedActivity();
		assertEquals(3, open.getIntExtra("Zipper_Apply", -1));
		ZipperPreviewActivity preview = Robolectric.buildActivity(ZipperPreviewActivity.class, open).setup().get();
		ZipperScreenLockView lock = preview.findViewById(R.id.zipperLockView);
		ZipperStyle style = ZipperStyle.ZIPPER3;
		// Each style resource maps to one part of the view: bar to teeth, open to background,
		// handle to handle, shadow to the left half and edge to the right half.
		assertEquals(style.getBarRes(), lock.getTeethRes());
		assertEquals(style.getOpenRes(), lock.getBackgroundRes());
		assertEquals(style.getHandleRes(), lock.getHandleRes());
		assertEquals(style.getShadowRes(), lock.getLeftHalfRes());
		assertEquals(style.getEdgeRes(), lock.getRightHalfRes());

		View toolbar = preview.findViewById(R.id.controlBar);
		View set = preview.findViewById(R.id.contentLayout);
		// While the finger is down and dragged to 90% of the height, both the control bar and the
		// set button are hidden; both return on release.
		touch(lock, MotionEvent.ACTION_DOWN, lock.getWidth() / 10f);
		touch(lock, MotionEvent.ACTION_MOVE, lock.getHeight() * 0.9f);
		assertEquals(View.GONE, toolbar.getVisibility());
		assertEquals(View.GONE, set.getVisibility());
		touch(lock, MotionEvent.ACTION_UP, lock.getHeight() * 0.9f);
		assertEquals(View.VISIBLE, toolbar.getVisibility());
		assertEquals(View.VISIBLE, set.getVisibility());

		// One click saves position 3, switches on MODE_LOCK_ZIPPER, sends one theme change, and
		// shows the arrow and the applied label.
		set.performClick();
		assertEquals(3, prefs.getInt("KEY_ZIPPER_SAVE", -1));
		assertTrue(prefs.getBoolean("MODE_LOCK_ZIPPER", false));
		assertEquals(1, themeChanges());
		assertEquals(View.VISIBLE, preview.findViewById(R.id.arrowView).getVisibility());
		assertEquals(app.getString(R.string.applied), ((TextView) preview.findViewById(R.id.labelView)).getText().toString());
		// A later click on the already applied style only shows a toast, and the broadcast count
		// stays at 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		set.performClick();
		assertEquals(app.getString(R.string.theme_already_applied), ShadowToast.getTextOfLatestToast());
		assertEquals(1, themeChanges());

		preview.findViewById(R.id.imageOne).performClick();
		assertTrue(preview.isFinishing());
		// Returns RESULT_OK for the opening intent, as the finished preview would, and the list
		// then moves its mark from row 1 to row 3.
		shadowOf(zip).receiveResult(open, Activity.RESULT_OK, null);
		assertEquals(View.VISIBLE, markAt(zip, 3));
		assertEquals(View.GONE, markAt(zip, 1));
	}

	@Test
	public void homeLeavesThePreviewForHome() {
		// Built with no intent, so it carries no Zipper_Apply extra.
		ZipperPreviewActivity preview = Robolectric.buildActivity(ZipperPreviewActivity.class).setup().get();
		preview.findViewById(R.id.imageTwo).performClick();
		assertEquals(HomeActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
		assertTrue(preview.isFinishing());
	}

	@Test
	public void theSavedZipperIsMarkedOnlyWhileTheZipperLockIsInUse() {
		// The mark also needs MODE_LOCK_ZIPPER: with it false, saved row 2 stays unmarked.
		prefs.putInt("KEY_ZIPPER_SAVE", 2);
		prefs.putBoolean("MODE_LOCK_ZIPPER", false);
		assertEquals(View.GONE, markAt(openFromHome(), 2));
	}
}
