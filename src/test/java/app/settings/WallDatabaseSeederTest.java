/*
 * Replays the home screen's first-open logic and checks that seeding fills five wallpaper
 * categories and their bundled asset wallpapers exactly once. openHome raises COUNT_OPEN_HOME and
 * seeds categories, then wallpapers, only when the count reaches 1, so a second open adds nothing.
 * tearDown drops the shared database instance so the next test opens a fresh one.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.MyAppDatabase;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallCateModel;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallDatabaseTest;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallModel;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallDatabaseSeederTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // Uses WallDatabaseTest's helper, which closes and clears the MyAppDatabase singleton.
        WallDatabaseTest.dropSharedDatabase();
    }

    // As HomeActivity.clearNavigating counts the opens and seeds on the first
    private void openHome() {
        int countOpen = PrefUtils.Companion.getInstance().getInt("COUNT_OPEN_HOME", 0) + 1;
        PrefUtils.Companion.getInstance().putInt("COUNT_OPEN_HOME", countOpen);
        if (countOpen == 1) {
            WallDatabaseSeeder.instance.seedWallCategories(app);
            WallDatabaseSeeder.instance.seedWallpapers(app);
        }
    }

    @Test
    public void firstHomeOpenSeedsTheShippedWallpapersAndTheSecondNothing() {
        // Resetting the prefs makes COUNT_OPEN_HOME start from 0, so the first openHome really
        // seeds.
        PrefUtils.Companion.setPrefs(null);
        PrefUtils.Companion.init(app);
        openHome();
        MyAppDatabase db = MyAppDatabase.Companion.getDatabase(app);
        String[] folders = {"Wallpaper", "Neon", "Anime", "Mountain", "Game"};
        // The expected number of wallpapers for each category index, in the order of folders.
        int[] counts = {3, 2, 3, 2, 2};
        List<WallCateModel> cates = db.getWallCateDao().getAll();
        assertEquals(5, cates.size());
        for (int i = 0; i < 5; i++) {
            int name = app.getResources().getIdentifier("category" + i, "string", app.getPackageName());
            // Rows get keys in insertion order, one more than the index. For i = 0 the expected
            // row is key 1, id 0, the text of string category0, the image cate0.png and true;
            // every later category has false.
            assertEquals(new WallCateModel(i + 1, i, app.getString(name), "file:///android_asset/wall/Cate/cate" + i + ".png", i == 0), cates.get(i));
            List<WallModel> walls = db.getWallDao().getByCate(i);
            assertEquals(counts[i], walls.size());
            for (int k = 0; k < counts[i]; k++) {
                assertEquals(k, walls.get(k).getId());
                assertEquals("file:///android_asset/wall/" + folders[i] + "/" + folders[i].toLowerCase() + k + ".png", walls.get(k).getImage());
            }
        }

        // The count is now 2, so seeding is skipped, and category 0 still has 3 wallpapers rather
        // than duplicates.
        openHome();
        assertEquals(5, db.getWallCateDao().getAll().size());
        assertEquals(3, db.getWallDao().getByCate(0).size());
    }
}
