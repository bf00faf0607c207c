package brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database;

import a1.j_2;
import a1.k_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dao.WallCateDao;
import dao.WallCateDao_Impl;
import dao.WallDao;
import dao.WallDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y0.g_2;

/**
 * Schema for version 1 with two tables. A column change must be matched in the create statements,
 * the validation below and both identity hashes passed to the open helper.
 */
public final class MyAppDatabase_Impl extends MyAppDatabase {
    private volatile WallCateDao _wallCateDao;
    private volatile WallDao _wallDao;

    @Override
    protected k_2
    h(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates both tables and the identity table
            @Override
            public void a(j_2 db) {
                // key is the autoincrement primary key. id is a separate column with no uniqueness
                // constraint, so duplicate ids are allowed.
                db.D("CREATE TABLE IF NOT EXISTS `Table_Wall_Cate` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `active` INTEGER NOT NULL)");
                // idCate is a plain integer with no foreign key to Table_Wall_Cate, so rows
                // pointing to a missing category are accepted.
                db.D("CREATE TABLE IF NOT EXISTS `Table_Wall` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `idCate` INTEGER NOT NULL, `image` TEXT NOT NULL, `active` INTEGER NOT NULL)");
                db.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first hash string passed to the open helper
                // below. Otherwise the stored schema is treated as a different one.
                db.D("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '708bb4f6639e0f6a8e04e4e6c93264b7')");
            }

            // Drops both tables and notifies the registered callbacks
            @Override
            public void b(j_2 db) {
                // The tables are gone before any callback runs, so callbacks see the database
                // without them.
                db.D("DROP TABLE IF EXISTS `Table_Wall_Cate`");
                db.D("DROP TABLE IF EXISTS `Table_Wall`");
                if (MyAppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = MyAppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        MyAppDatabase_Impl.this.h.get(_i).b(db);
                    }
                }
            }

            @Override
            protected void c(j_2 db) {
                // Each registered callback is notified in list order. Nothing happens when the
                // list is null.
                if (MyAppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = MyAppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        MyAppDatabase_Impl.this.h.get(_i).a(db);
                    }
                }
            }

            // Keeps the opened database and starts invalidation tracking
            @Override
            public void d(j_2 db) {
                MyAppDatabase_Impl.this.a_5 = db;
                MyAppDatabase_Impl.this.t(db);
                if (MyAppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = MyAppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        MyAppDatabase_Impl.this.h.get(_i).c(db);
                    }
                }
            }

            @Override
            public void e(j_2 db) {
            }

            @Override
            public void f(j_2 db) {
                y0.c_2.a(db);
            }

            // Checks that the stored tables match the expected schema
            @Override
            protected RoomOpenHelper.ValidationResult g(
                    j_2 db) {
                // These expected columns must mirror the CREATE TABLE statement above exactly. Any
                // difference makes opening fail with the expected and found descriptions.
                final HashMap<String, g_2.a_2> _columnsTableWallCate = new HashMap<String, g_2.a_2>(5);
                _columnsTableWallCate.put("key", new g_2.a_2("key", "INTEGER", true, 1, null, 1));
                _columnsTableWallCate.put("id", new g_2.a_2("id", "INTEGER", true, 0, null, 1));
                _columnsTableWallCate.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsTableWallCate.put("image", new g_2.a_2("image", "TEXT", true, 0, null, 1));
                _columnsTableWallCate.put("active", new g_2.a_2("active", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysTableWallCate = new HashSet(0);
                final HashSet _indicesTableWallCate = new HashSet(0);
                final g_2 _infoTableWallCate = new g_2("Table_Wall_Cate", _columnsTableWallCate, _foreignKeysTableWallCate, _indicesTableWallCate);
                final g_2 _existingTableWallCate = g_2.a(db, "Table_Wall_Cate");
                // Returns on the first mismatching table, so Table_Wall is checked only after
                // Table_Wall_Cate passes.
                if (! _infoTableWallCate.equals(_existingTableWallCate)) {
                    return new RoomOpenHelper.ValidationResult(false, "Table_Wall_Cate(brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallCateModel).\n"
                            + " Expected:\n" + _infoTableWallCate + "\n"
                            + " Found:\n" + _existingTableWallCate);
                }
                final HashMap<String, g_2.a_2> _columnsTableWall = new HashMap<String, g_2.a_2>(5);
                _columnsTableWall.put("key", new g_2.a_2("key", "INTEGER", true, 1, null, 1));
                _columnsTableWall.put("id", new g_2.a_2("id", "INTEGER", true, 0, null, 1));
                _columnsTableWall.put("idCate", new g_2.a_2("idCate", "INTEGER", true, 0, null, 1));
                _columnsTableWall.put("image", new g_2.a_2("image", "TEXT", true, 0, null, 1));
                _columnsTableWall.put("active", new g_2.a_2("active", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysTableWall = new HashSet(0);
                final HashSet _indicesTableWall = new HashSet(0);
                final g_2 _infoTableWall = new g_2("Table_Wall", _columnsTableWall, _foreignKeysTableWall, _indicesTableWall);
                final g_2 _existingTableWall = g_2.a(db, "Table_Wall");
                if (! _infoTableWall.equals(_existingTableWall)) {
                    return new RoomOpenHelper.ValidationResult(false, "Table_Wall(brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallModel).\n"
                            + " Expected:\n" + _infoTableWall + "\n"
                            + " Found:\n" + _existingTableWall);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "708bb4f6639e0f6a8e04e4e6c93264b7", "3ddb12d9dd3f27dfadd4798f61feb8b8");
        final k_2.b_2 _sqliteConfig = k_2.b_2.a(configuration.b)
                .c(configuration.c)
                .b(_openCallback)
                .a();
        final k_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two tables are watched for changes. The shadow table and view maps are empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Table_Wall_Cate","Table_Wall");
    }

    @Override
    public List j(
            Map autoMigrationSpecs) {
        // The list is empty because no automatic migrations are declared.
        List<x0.a_2> autoMigrations = Arrays.asList(new x0.a_2[0]);

        return autoMigrations;
    }

    @Override
    public Set n() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> o() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WallCateDao.class, WallCateDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WallDao.class, WallDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public WallCateDao getWallCateDao() {
        // The volatile field plus a second check under the lock ensures each DAO is built once per
        // database, even with concurrent callers.
        if (_wallCateDao != null) {
            return _wallCateDao;
        } else {
            synchronized(this) {
                if(_wallCateDao == null) {
                    _wallCateDao = new WallCateDao_Impl(this);
                }
                return _wallCateDao;
            }
        }
    }

    @Override
    public WallDao getWallDao() {
        // Follows the same once-only creation as getWallCateDao.
        if (_wallDao != null) {
            return _wallDao;
        } else {
            synchronized(this) {
                if(_wallDao == null) {
                    _wallDao = new WallDao_Impl(this);
                }
                return _wallDao;
            }
        }
    }
}
