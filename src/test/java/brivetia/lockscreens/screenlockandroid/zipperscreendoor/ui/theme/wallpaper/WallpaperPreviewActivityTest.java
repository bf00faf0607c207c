/*
 * Exercises WallpaperPreviewActivity: each test resets preferences, starts the activity with an
 * intent carrying a wallpaper id, a category id and an asset path, and waits for the image before
 * acting. applyFromDialog drives the set button and the apply dialog, and checks the panel and the
 * toast around it. The tests then read the shadow WallpaperManager, the saved preferences and the
 * recorded broadcasts. The share tests check either the chooser intent and the copied file, or the
 * failure toast when the asset is missing; start and applyFromDialog are static so other tests in
 * the package can reuse them.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import dialogs.ApplyDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PrefUtils.Companion.setPrefs(null);
        PrefUtils.Companion.init(app);
    }

    /**
     * The ids 1 and 2 put here are the values the first test expects to find saved under the same
     * keys.
     */
    private WallpaperPreviewActivity open(String path) throws Exception {
        return start(new Intent(app, WallpaperPreviewActivity.class)
                .putExtra("ID_WALL_S", 1).putExtra("ID_CATE_S", 2).putExtra("PATH_WALL", path));
    }

    /**
     * setup() takes the activity through create, start and resume, and the wait below keeps tests
     * from acting on an image that has not loaded.
     */
    static WallpaperPreviewActivity start(Intent intent) throws Exception {
        WallpaperPreviewActivity activity = Robolectric.buildActivity(WallpaperPreviewActivity.class, intent).setup().get();
        // Glide loads the asset off the main thread
        ImageView icon = activity.findViewById(R.id.icon);
        WallpaperActivityTest.waitFor(() -> icon.getDrawable() != null);
        return activity;
    }

    // Set, then one of the dialog's choices
    static void applyFromDialog(WallpaperPreviewActivity activity, int choice) {
        // Advances the main looper two seconds so delayed work from earlier steps has run before
        // the set panel is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.panelTwo).performClick();
        // The cast fails the test if the click shows any dialog other than ApplyDialog.
        ApplyDialog dialog = (ApplyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // panelOne is hidden while the dialog is up and shown again after a choice, as the check
        // further down confirms.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.panelOne).getVisibility());
        dialog.findViewById(choice).performClick();
        // Runs the work the choice posts, so the visibility and toast checks see its outcome.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panelOne).getVisibility());
        assertEquals(activity.getString(R.string.appliedSuccessfully), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Scans every broadcast the application has recorded, so a single ACTION_CHANGE_THEME at any
     * point in the test makes this true.
     */
    private boolean themeChangeSent() {
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "ACTION_CHANGE_THEME".equals(i.getAction()));
    }

    @Test
    public void eachChoiceSetsItsScreensSavesTheWallpaperAndTellsTheLock() throws Exception {
        WallpaperPreviewActivity activity = open("file:///android_asset/wall/Anime/anime1.png");
        ShadowWallpaperManager wm = shadowOf(WallpaperManager.getInstance(activity));
        int[] choices = {R.id.leftColumn, R.id.centerColumn, R.id.rightColumn};
        // Each row holds the expected {system, lock} result: the left choice sets only the home
        // wallpaper, the centre only the lock screen, and the right both.
        boolean[][] set = {{true, false}, {false, true}, {true, true}};
        for (int i = 0; i < 3; i++) {
            // Clears the shadow before each choice so that a bitmap left by the previous choice
            // cannot satisfy the next check.
            ShadowWallpaperManager.reset();
            applyFromDialog(activity, choices[i]);
            assertEquals(set[i][0], wm.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
            assertEquals(set[i][1], wm.getBitmap(WallpaperManager.FLAG_LOCK) != null);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.relativePanel).getVisibility());
        // These are the ids that open() put in the intent, now saved in preferences.
        assertEquals(1, PrefUtils.Companion.getInstance().getInt("ID_WALL_S", -1));
        assertEquals(2, PrefUtils.Companion.getInstance().getInt("ID_CATE_S", -1));
        // With freshly reset preferences an apply sends the theme change; the next test shows that
        // this depends on MODE_LOCK_ZIPPER.
        assertTrue(themeChangeSent());
    }

    @Test
    public void noThemeChangeOutsideZipperMode() throws Exception {
        // Written before the activity opens, so the apply already sees zipper mode switched off.
        PrefUtils.Companion.getInstance().putBoolean("MODE_LOCK_ZIPPER", false);
        WallpaperPreviewActivity activity = open("file:///android_asset/wall/Anime/anime1.png");
        applyFromDialog(activity, R.id.rightColumn);
        assertTrue(!themeChangeSent());
    }

    @Test
    public void shareOffersACopyOfTheAssetThroughTheProvider() throws Exception {
        WallpaperPreviewActivity activity = open("file:///android_asset/wall/Neon/neon0.png");
        activity.findViewById(R.id.panelThree).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI uses the provider authority, the package name plus ".provider", and its path
        // names the copied file, not the asset.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertEquals("/shared/shared_image.png", uri.getPath());
        // The copy sits at the root of the files directory; "/shared" in the URI path is the
        // provider's name for that location.
        File copy = new File(activity.getFilesDir(), "shared_image.png");
        try (InputStream in = app.getAssets().open("wall/Neon/neon0.png")) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
    }

    @Test
    public void shareOfAMissingAssetShowsTheFailure() throws Exception {
        Intent intent = new Intent(app, WallpaperPreviewActivity.class).putExtra("PATH_WALL", "file:///android_asset/wall/none.png");
        // Built directly instead of through start(), which would wait for an image that never
        // loads from a missing asset.
        WallpaperPreviewActivity activity = Robolectric.buildActivity(WallpaperPreviewActivity.class, intent).setup().get();
        activity.findViewById(R.id.panelThree).performClick();
        // No chooser is started when the copy fails; only the shareFailed toast is shown.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.shareFailed), ShadowToast.getTextOfLatestToast());
    }
}
