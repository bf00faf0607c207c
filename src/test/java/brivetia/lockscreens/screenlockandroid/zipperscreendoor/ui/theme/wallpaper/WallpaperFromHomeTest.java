/*
 * Drives the wallpaper flow end to end: it clears the shared database and preferences, builds
 * HomeActivity, clicks its bottom panel, and checks that the started intent targets
 * WallpaperActivity. It then builds WallpaperActivity from that same intent and waits until both
 * lists show the seeded data. The database is dropped before the test and again in tearDown, so
 * seeded rows from one run cannot satisfy the counts of another.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallDatabaseTest;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Held in src/pending until HomeActivity compiles
@RunWith(RobolectricTestRunner.class)
public class WallpaperFromHomeTest {
    @After
    public void tearDown() throws Exception {
        WallDatabaseTest.dropSharedDatabase();
    }

    @Test
    public void homesWallpaperButtonOpensTheCategoriesItSeeded() throws Exception {
        // Dropping first means the five categories and three wallpapers counted below can only
        // come from seeding done during this test.
        WallDatabaseTest.dropSharedDatabase();
        // The held preferences are cleared and initialised again against this run's application
        // before HomeActivity reads them.
        PrefUtils.Companion.setPrefs(null);
        PrefUtils.Companion.init(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs main-looper tasks posted up to two seconds ahead, so delayed work started during
        // setup has run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.findViewById(R.id.bottomPanel).performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), list.getComponent().getClassName());
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class, list).setup().get();
        RecyclerView cates = activity.findViewById(R.id.recyclerOne);
        RecyclerView walls = activity.findViewById(R.id.recyclerTwo);
        // Polls until both adapters reach their seeded counts, since the data arrives after setup
        // returns.
        WallpaperActivityTest.waitFor(() -> cates.getAdapter().getItemCount() == 5 && walls.getAdapter().getItemCount() == 3);
    }
}
