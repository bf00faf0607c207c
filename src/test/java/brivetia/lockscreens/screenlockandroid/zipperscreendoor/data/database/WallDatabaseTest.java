/*
 * Tests the Room database behind the wallpaper screens. It checks that the generated
 * implementation opens with both tables and passes Room's schema check, and that a table of
 * another shape is rejected. It also checks that the DAOs insert with generated keys and filter by
 * category, and that the two view models post query results to LiveData. dropSharedDatabase closes
 * and clears the MyAppDatabase singleton after each test, and WallDatabaseSeederTest calls it too.
 * reopenAtVersionZero makes Room treat an existing file as new, so its validation runs on the
 * tables already there.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.room.Room;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewmodel.WallCateViewModel;
import viewmodel.WallpaperViewModel;

@RunWith(RobolectricTestRunner.class)
public class WallDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        dropSharedDatabase();
    }

    // The shared instance outlives a test's application, so each test starts without one
    public static void dropSharedDatabase() throws Exception {
        Field field = MyAppDatabase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        // Closing the old instance first releases its connection before the reference is dropped
        // and the next getDatabase opens the file again.
        if (field.get(null) != null) ((MyAppDatabase) field.get(null)).close();
        field.set(null, null);
    }

    private List<String> tables(MyAppDatabase db) {
        List<String> names = new ArrayList<>();
        // sqlite_master also lists Room's own bookkeeping tables, so callers check with contains
        // or containsAll rather than equality.
        try (Cursor c = db.getOpenHelper().getWritableDatabase().query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    // An existing database at version 0 goes through Room's create path, which runs the schema check
    private MyAppDatabase reopenAtVersionZero(String name) {
        // openOrCreateDatabase creates the file if it is missing, so this works both for a fresh
        // name and for an existing database.
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name), null);
        raw.setVersion(0);
        raw.close();
        // Room's create statements use IF NOT EXISTS, so tables already in the file are kept and
        // then checked. allowMainThreadQueries is needed because the test queries on the thread
        // Robolectric treats as main.
        return Room.databaseBuilder(app, MyAppDatabase.class, name).allowMainThreadQueries().build();
    }

    @Test
    public void opensWithBothTablesAndPassesItsSchemaCheck() {
        MyAppDatabase db = MyAppDatabase.Companion.getDatabase(app);
        assertTrue(db instanceof MyAppDatabase_Impl);
        assertTrue(tables(db).containsAll(List.of("Table_Wall_Cate", "Table_Wall")));
        db.close();
        // Reopening the file getDatabase created, under the name MyAppDatabase, shows that the
        // existing tables survive the create path and pass validation.
        MyAppDatabase again = reopenAtVersionZero("MyAppDatabase");
        assertTrue(tables(again).contains("Table_Wall"));
        again.close();
    }

    @Test
    public void schemaCheckRejectsATableThatDiffers() {
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old"), null);
        // This table has only the key and id columns, so it lacks the other columns of
        // WallCateModel.
        raw.execSQL("CREATE TABLE `Table_Wall_Cate` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL)");
        raw.close();
        MyAppDatabase db = reopenAtVersionZero("old");
        try {
            // The builder opens nothing until the first connection is requested, so the schema
            // check fails only here.
            db.getOpenHelper().getWritableDatabase();
            fail();
        } catch (IllegalStateException e) {
            // The message names the table, followed by the entity class in parentheses.
            assertTrue(e.getMessage().contains("Table_Wall_Cate(" + WallCateModel.class.getName() + ")"));
        }
    }

    @Test
    public void daoInsertsAndQueriesByCategory() {
        MyAppDatabase db = MyAppDatabase.Companion.getDatabase(app);
        // A key of 0 lets Room generate keys, so rows get 1, 2, 3 in insertion order. The quote in
        // "x'0" round-trips, which shows values are bound rather than pasted into the SQL.
        db.getWallCateDao().insert(new WallCateModel(0, 0, "a", "x'0", true));
        db.getWallCateDao().insert(new WallCateModel(0, 1, "b", "x1", false));
        db.getWallDao().insert(new WallModel(0, 0, 1, "w0", false));
        db.getWallDao().insert(new WallModel(0, 1, 0, "w1", false));
        db.getWallDao().insert(new WallModel(0, 2, 1, "w2", true));

        assertEquals(List.of(new WallCateModel(1, 0, "a", "x'0", true), new WallCateModel(2, 1, "b", "x1", false)),
                db.getWallCateDao().getAll());
        // getByCate(1) returns the rows whose third constructor value is 1, keys 1 and 3, in key
        // order.
        assertEquals(List.of(new WallModel(1, 0, 1, "w0", false), new WallModel(3, 2, 1, "w2", true)),
                db.getWallDao().getByCate(1));
        // A category with no rows gives an empty list, not null.
        assertTrue(db.getWallDao().getByCate(7).isEmpty());
    }

    // The view models read on the IO dispatcher and post to the main looper
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 200 rounds of 10 ms, about 2 seconds, without failing; the assertion that
        // follows then reports the timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // postValue delivers on the main looper, so queued work must run before the LiveData
            // value changes.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void viewModelsEmitCategoriesAndTheChosenCategorysWallpapers() throws Exception {
        MyAppDatabase db = MyAppDatabase.Companion.getDatabase(app);
        db.getWallCateDao().insert(new WallCateModel(0, 0, "a", "c0", true));
        db.getWallDao().insert(new WallModel(0, 0, 0, "w0", false));
        db.getWallDao().insert(new WallModel(0, 0, 2, "w1", false));

        WallpaperViewModel categories = new WallpaperViewModel();
        categories.loadData(app);
        // items starts as an empty list, so a non-empty value means the load has been posted.
        waitFor(() -> !((List<?>) categories.getItems().getValue()).isEmpty());
        assertEquals(db.getWallCateDao().getAll(), categories.getItems().getValue());

        WallCateViewModel walls = new WallCateViewModel();
        // Only the wallpaper whose third value is 2 comes back, with generated key 2.
        walls.loadData(app, 2);
        waitFor(() -> !((List<?>) walls.getItems().getValue()).isEmpty());
        assertEquals(List.of(new WallModel(2, 0, 2, "w1", false)), walls.getItems().getValue());
        // Waits for loading to become false before asserting it.
        waitFor(() -> !walls.getLoading().getValue());
        assertFalse(walls.getLoading().getValue());
    }
}
