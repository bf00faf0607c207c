/*
 * Room database that exposes the two DAOs and is opened once per process through
 * Companion.getDatabase, which builds it on first use and then returns the same instance.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.WallCateDao;
import dao.WallDao;

public abstract class MyAppDatabase extends RoomDatabase {
    public static final MyAppDatabase.Companion Companion = new MyAppDatabase.Companion();
    /**
     * Volatile, so a thread that takes the unlocked path in getDatabase sees a fully built
     * instance.
     */
    private static volatile MyAppDatabase INSTANCE;

    public abstract WallCateDao getWallCateDao();

    public abstract WallDao getWallDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The outer null test skips the lock once the database exists; the inner test stops two
         * threads that both passed the first from building it twice. The application context is
         * used so the database holds no Activity.
         */
        public final MyAppDatabase getDatabase(Context context) {
            if (MyAppDatabase.INSTANCE == null) {
                synchronized (MyAppDatabase.class) {
                    // Builds the database file named "MyAppDatabase" on first use
                    if (MyAppDatabase.INSTANCE == null)
                        MyAppDatabase.INSTANCE = Room.databaseBuilder(context.getApplicationContext(), MyAppDatabase.class, "MyAppDatabase").allowMainThreadQueries().build();
                }
            }

            return MyAppDatabase.INSTANCE;
        }
    }
}
