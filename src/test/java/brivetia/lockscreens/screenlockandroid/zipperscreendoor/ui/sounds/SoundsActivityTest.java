/*
 * Checks the sound picker opened from the home screen's right panel, using Robolectric's shadow
 * MediaPlayer. Every created player is recorded in order, so the last one is the sound now
 * playing. Tapping a row previews its sound and highlights the row. Apply saves the row's position
 * under KEY_SOUND_SAVE, broadcasts ACTION_CHANGE_SOUND, returns home with the APPLY_SOUND extra
 * and finishes. Applying the sound that is already saved, with nothing tapped, only shows a toast.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoundsActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void freshPrefs() {
		// Clears the PrefUtils holder and initialises it again against the test application before
		// each test.
		PrefUtils.Companion.setPrefs(null);
		PrefUtils.Companion.init(app);
	}

	/**
	 * Reaches the picker the way a user does: it checks that home starts SoundsActivity, builds
	 * the picker from that intent, then idles the looper so the list binds its rows.
	 */
	private SoundsActivity openFromHome() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.rightPanel).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(SoundsActivity.class.getName(), next.getComponent().getClassName());
		SoundsActivity sounds = Robolectric.buildActivity(SoundsActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return sounds;
	}

	@Test
	public void tapPlaysTheSoundAndApplySavesItAndGoesHome() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Every data source is reported as 500 ms long with a preparation delay of 0 ms, so the
		// shadow players have media they can prepare and play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// Registered before the screen opens so that no player goes unrecorded.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		SoundsActivity sounds = openFromHome();
		RecyclerView list = sounds.findViewById(R.id.recyclerView);
		assertEquals(11, list.getAdapter().getItemCount());

		// A second row tapped before the first sound starts: only the second one plays.
		list.findViewHolderForAdapterPosition(3).itemView.performClick();
		// idleFor advances the fake clock and runs the tasks due by then. The 50 ms gap keeps the
		// second tap inside the first sound's start-up.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		list.findViewHolderForAdapterPosition(4).itemView.performClick();
		// 300 more ms lets whatever the second tap scheduled run before the checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		// Every player but the latest must have reached END. With a single player the sublist is
		// empty and this check passes trivially.
		for (ShadowMediaPlayer earlier : players.subList(0, players.size() - 1)) {
			assertEquals(ShadowMediaPlayer.State.END, earlier.getState());
		}
		View row = list.findViewHolderForAdapterPosition(4).itemView;
		assertEquals(R.drawable.selected_background,
				shadowOf(row.getBackground()).getCreatedFromResId());
		ShadowMediaPlayer played = players.get(players.size() - 1);
		// The tapped row 4 plays R.raw.sound4.
		assertEquals(R.raw.sound4, played.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());

		// textTwo is the apply button. The saved value 4 is the tapped row's position.
		sounds.findViewById(R.id.textTwo).performClick();
		assertEquals(4, PrefUtils.Companion.getInstance().getInt("KEY_SOUND_SAVE", 0));
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertEquals("ACTION_CHANGE_SOUND", sent.get(sent.size() - 1).getAction());
		Intent home = shadowOf(sounds).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(home.getBooleanExtra("APPLY_SOUND", false));
		assertTrue(sounds.isFinishing());
	}

	@Test
	public void applyWithTheSavedSoundUntouchedOnlyShowsTheToast() {
		// A saved sound of 6 with no row tapped makes apply compare against what is already saved.
		PrefUtils.Companion.getInstance().putInt("KEY_SOUND_SAVE", 6);
		SoundsActivity sounds = openFromHome();
		sounds.findViewById(R.id.textTwo).performClick();
		assertEquals(app.getString(R.string.sound_already_applied), ShadowToast.getTextOfLatestToast());
		// No screen is started and the picker stays open.
		assertNull(shadowOf(sounds).getNextStartedActivity());
		assertFalse(sounds.isFinishing());
	}
}
