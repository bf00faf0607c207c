/*
 * Checks the door theme list opened from the home screen's left panel, along with its preview
 * screen. The list marks the saved theme position with an overlay. Tapping a theme starts
 * DoorPreviewActivity with that theme as JSON in the Theme_Apply extra. Applying in the preview
 * saves the theme and its position, turns MODE_LOCK_ZIPPER off, broadcasts ACTION_CHANGE_THEME and
 * shows the cover image. Once RESULT_OK reaches the list, the mark moves. Reapplying the saved
 * door only toasts while door mode is in use, but works again after the zipper mode is turned back
 * on.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.DoorThemeModel;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity;

import com.google.gson.Gson;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DoorActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final PrefUtils prefs = PrefUtils.Companion.getInstance();

	@Before
	public void freshPrefs() {
		PrefUtils.Companion.setPrefs(null);
		PrefUtils.Companion.init(app);
	}

	/**
	 * Builds the door list from the intent that tapping home's left panel starts, then idles so
	 * the rows are bound.
	 */
	private DoorActivity openFromHome() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.leftPanel).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		DoorActivity door = Robolectric.buildActivity(DoorActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return door;
	}

	private static int markAt(DoorActivity door, int position) {
		RecyclerView list = door.findViewById(R.id.recyclerView);
		// Scrolls first so the holder at that position exists, then idles so layout binds it.
		// VISIBLE on the overlay means the row is marked.
		list.scrollToPosition(position);
		shadowOf(Looper.getMainLooper()).idle();
		return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.overlayLayout).getVisibility();
	}

	/**
	 * Counts matching broadcasts over the whole test rather than reading the last one, so other
	 * broadcasts sent in between do not upset the counts.
	 */
	private static int sentCount(Application app, String action) {
		int n = 0;
		for (Intent sent : shadowOf(app).getBroadcastIntents()) if (action.equals(sent.getAction())) n++;
		return n;
	}

	@Test
	public void pickingADoorThemePreviewsAndAppliesIt() {
		// Door mode is in use with the zipper off, and position 1 is the saved theme.
		prefs.putBoolean("MODE_LOCK_ZIPPER", false);
		prefs.putInt("KEY_THEME_SAVE_POS", 1);
		DoorActivity door = openFromHome();
		RecyclerView list = door.findViewById(R.id.recyclerView);
		// 25 door themes are listed.
		assertEquals(25, list.getAdapter().getItemCount());
		assertEquals(View.VISIBLE, markAt(door, 1));
		assertEquals(View.GONE, markAt(door, 0));

		list.findViewHolderForAdapterPosition(0).itemView.performClick();
		Intent open = shadowOf(door).getNextStartedActivity();
		// The extra is a Gson JSON string of DoorThemeModel. It is decoded here to check that
		// position 0 carries theme id 0.
		DoorThemeModel theme = new Gson().fromJson(open.getStringExtra("Theme_Apply"), DoorThemeModel.class);
		assertEquals(0, theme.getId());
		DoorPreviewActivity preview = Robolectric.buildActivity(DoorPreviewActivity.class, open).setup().get();
		// The preview's root background is the theme's door drawable.
		assertEquals(R.drawable.door_0,
				shadowOf(((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getCreatedFromResId());

		// Tapping contentLayout applies the theme.
		preview.findViewById(R.id.contentLayout).performClick();
		assertEquals(0, prefs.getInt("KEY_THEME_SAVE_POS", -1));
		// The stored object must equal the decoded one under DoorThemeModel.equals.
		assertEquals(theme, prefs.getObject("KEY_THEME_SAVE", DoorThemeModel.class));
		assertFalse(prefs.getBoolean("MODE_LOCK_ZIPPER", true));
		// Exactly one theme-change broadcast for one apply.
		assertEquals(1, sentCount(app, "ACTION_CHANGE_THEME"));
		assertEquals(View.VISIBLE, preview.findViewById(R.id.coverImage).getVisibility());

		preview.findViewById(R.id.imageOne).performClick();
		// The list refreshes only when the result is delivered, so RESULT_OK is passed to it by
		// hand. The mark then moves from 1 to 0.
		shadowOf(door).receiveResult(open, Activity.RESULT_OK, null);
		assertEquals(View.VISIBLE, markAt(door, 0));
		assertEquals(View.GONE, markAt(door, 1));
	}

	@Test
	public void theAppliedDoorOnlyShowsTheToastWhileTheDoorLockIsInUse() {
		DoorThemeModel theme = new DoorThemeModel(3, R.drawable.door_3, "Vertical", false);
		// Theme 3 and position 3 are stored as though theme 3 had already been applied.
		prefs.putObject("KEY_THEME_SAVE", theme);
		prefs.putInt("KEY_THEME_SAVE_POS", 3);
		// The preview is opened directly, without the list, carrying the same theme as JSON.
		Intent open = new Intent(app, DoorPreviewActivity.class).putExtra("Theme_Apply", new Gson().toJson(theme));

		prefs.putBoolean("MODE_LOCK_ZIPPER", false);
		DoorPreviewActivity applied = Robolectric.buildActivity(DoorPreviewActivity.class, open).setup().get();
		applied.findViewById(R.id.contentLayout).performClick();
		// While door mode is on, reapplying the saved door gives the toast and no broadcast.
		assertEquals(app.getString(R.string.themeAlreadyApplied), ShadowToast.getTextOfLatestToast());
		assertEquals(0, sentCount(app, "ACTION_CHANGE_THEME"));

		// A zipper applied since: the same door is no longer in use and can be set again.
		prefs.putBoolean("MODE_LOCK_ZIPPER", true);
		// With the zipper mode on, the list no longer marks position 3, even though 3 is still the
		// saved position.
		assertEquals(View.GONE, markAt(openFromHome(), 3));
		DoorPreviewActivity again = Robolectric.buildActivity(DoorPreviewActivity.class, open).setup().get();
		again.findViewById(R.id.contentLayout).performClick();
		// Now the same door applies again: one broadcast, and door mode is back in use.
		assertEquals(1, sentCount(app, "ACTION_CHANGE_THEME"));
		assertFalse(prefs.getBoolean("MODE_LOCK_ZIPPER", true));
	}
}
