/*
 * Checks the wallpaper screen against a real database that is dropped and seeded afresh for each
 * test. One list shows categories and the other shows the wallpapers of the selected category. The
 * badge and the mark come from the saved ID_CATE_S and ID_WALL_S. The view models load in the
 * background, so waitFor polls until the adapters show the expected data. The test also covers the
 * loading flag driving the loading view, the reload after a category tap and the single refill per
 * posted list. It ends by opening a wallpaper's preview, applying it there through
 * WallpaperPreviewActivityTest's helpers and returning RESULT_OK so the list reloads with that
 * wallpaper marked.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.PrefUtils;
import app.ui.base.BaseAdapter;
import app.settings.WallDatabaseSeeder;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallDatabaseTest;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewmodel.WallCateViewModel;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The shared database is dropped before seeding so the seeded rows are its only content,
        // and dropped again after the test so none of it reaches other tests.
        WallDatabaseTest.dropSharedDatabase();
        PrefUtils.Companion.setPrefs(null);
        PrefUtils.Companion.init(app);
        // What Home's first open seeds
        WallDatabaseSeeder.instance.seedWallCategories(app);
        // The seeded data gives the counts checked below: 5 categories, 3 wallpapers in category 2
        // and 2 in category 3.
        WallDatabaseSeeder.instance.seedWallpapers(app);
    }

    @After
    public void tearDown() throws Exception {
        WallDatabaseTest.dropSharedDatabase();
    }

    // The view models read the database on Dispatchers.IO and post to the main looper
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, for about 5 s in all. The main looper is idled each
        // round so results posted from the background are delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last poll.
        assertTrue(done.getAsBoolean());
        // 100 ms more on the fake clock lets work scheduled shortly after the data arrived run
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View row(RecyclerView list, int position) {
        // The holder must already be laid out, or this throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<WallModel> items(RecyclerView list) {
        // The adapter is cast to BaseAdapter to read the items it currently holds.
        return ((BaseAdapter) list.getAdapter()).getItems();
    }

    private static boolean marked(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.overlayLayout).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsCategoriesLoadsTheTappedOneAndMarksTheSavedWallpaper() throws Exception {
        // Wallpaper id 1 in category 2 is saved as the current choice.
        PrefUtils.Companion.getInstance().putInt("ID_WALL_S", 1);
        PrefUtils.Companion.getInstance().putInt("ID_CATE_S", 2);
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        RecyclerView cates = activity.findViewById(R.id.recyclerOne);
        RecyclerView walls = activity.findViewById(R.id.recyclerTwo);
        // Both lists must be filled: 5 categories and the 3 wallpapers of the saved category 2.
        waitFor(() -> cates.getAdapter().getItemCount() == 5 && walls.getAdapter().getItemCount() == 3);
        // With category 2 saved, row 2 carries the badge. With wallpaper 1 saved, wallpaper row 1
        // is marked.
        assertEquals(View.VISIBLE, row(cates, 2).findViewById(R.id.badge).getVisibility());
        assertEquals(View.GONE, row(cates, 3).findViewById(R.id.badge).getVisibility());
        assertTrue(marked(walls, 1));
        assertTrue(!marked(walls, 0) && !marked(walls, 2));

        // The loading flag drives the loading view
        WallCateViewModel vm = new ViewModelProvider(activity).get(WallCateViewModel.class);
        // A ViewModelProvider on the activity returns the same view model instance the activity
        // observes.
        View loading = activity.findViewById(R.id.relativePanel);
        // setValue on the main thread reaches active observers at once, so the visibility can be
        // checked right away.
        vm.getLoading().setValue(true);
        assertEquals(View.VISIBLE, loading.getVisibility());
        vm.getLoading().setValue(false);
        assertEquals(View.GONE, loading.getVisibility());

        // Another category: its wallpapers, none marked
        row(cates, 3).performClick();
        // Waits until the first item belongs to category 3. None of its 2 wallpapers is marked,
        // because the saved wallpaper is in category 2.
        waitFor(() -> items(walls).get(0).getIdCate() == 3);
        assertEquals(2, walls.getAdapter().getItemCount());
        assertTrue(!marked(walls, 0) && !marked(walls, 1));
        // After the tap, one list of wallpapers fills the adapter once
        int[] refills = {0};
        // The count lives in an array because the anonymous observer can only use effectively
        // final locals. Only onChanged is counted, which notifyDataSetChanged triggers and range
        // notifications do not.
        walls.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refills[0]++;
            }
        });
        ((MutableLiveData<List<WallModel>>) vm.getItems()).setValue(new ArrayList<>(items(walls)));
        // Posting one list, a copy of the current items, must cause exactly one full refresh.
        assertEquals(1, refills[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // A wallpaper opens its preview; set there, it is marked once the preview returns
        row(walls, 0).performClick();
        // Each tap queues one started intent, and this reads the preview intent for the tapped
        // row.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The extras carry the wallpaper id, its category and its asset path.
        assertEquals(0, preview.getIntExtra("ID_WALL_S", -1));
        assertEquals(3, preview.getIntExtra("ID_CATE_S", -1));
        assertEquals("file:///android_asset/wall/Mountain/mountain0.png", preview.getStringExtra("PATH_WALL"));
        WallpaperPreviewActivity previewActivity = WallpaperPreviewActivityTest.start(preview);
        // The helper applies the wallpaper through the preview's dialog, using the leftColumn
        // option.
        WallpaperPreviewActivityTest.applyFromDialog(previewActivity, R.id.leftColumn);
        previewActivity.onBackPressed();
        // Holds the current first item so the wait below can tell when the list has been replaced
        // by a fresh load.
        WallModel shown = items(walls).get(0);
        // The list reloads only after the result arrives, so RESULT_OK is delivered by hand with
        // the same preview intent.
        shadowOf(activity).receiveResult(preview, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        waitFor(() -> items(walls).get(0) != shown);
        // The wallpaper applied in the preview is now the only marked row.
        assertTrue(marked(walls, 0) && !marked(walls, 1));
    }
}
