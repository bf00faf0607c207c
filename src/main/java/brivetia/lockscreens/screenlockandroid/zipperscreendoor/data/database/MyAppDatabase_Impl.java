package brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

/**
 * Schema for version 1 with two tables. A column change must be matched in the create statements,
 * the validation below and both identity hashes passed to the open helper.
 */
public final class MyAppDatabase_Impl extends MyAppDatabase {
    private volatile WallCateDao _wallCateDao;
    private volatile WallDao _wallDao;

    @Override
    protected SupportSQLiteOpenHelper
    createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates both tables and the identity table
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // key is the autoincrement primary key. id is a separate column with no uniqueness
                // constraint, so duplicate ids are allowed.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Wall_Cate` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `active` INTEGER NOT NULL)");
                // idCate is a plain integer with no foreign key to Table_Wall_Cate, so rows
                // pointing to a missing category are accepted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Wall` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `idCate` INTEGER NOT NULL, `image` TEXT NOT NULL, `active` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first hash string passed to the open helper
                // below. Otherwise the stored schema is treated as a different one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '708bb4f6639e0f6a8e04e4e6c93264b7')");
            }

            // Drops both tables and notifies the registered callbacks
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The tables are gone before any callback runs, so callbacks see the database
                // without them.
                db.execSQL("DROP TABLE IF EXISTS `Table_Wall_Cate`");
                db.execSQL("DROP TABLE IF EXISTS `Table_Wall`");
                if (MyAppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyAppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyAppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Each registered callback is notified in list order. Nothing happens when the
                // list is null.
                if (MyAppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyAppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyAppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Keeps the opened database and starts invalidation tracking
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                MyAppDatabase_Impl.this.mDatabase = db;
                MyAppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (MyAppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyAppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyAppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks that the stored tables match the expected schema
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase db) {
                // These expected columns must mirror the CREATE TABLE statement above exactly. Any
                // difference makes opening fail with the expected and found descriptions.
                final HashMap<String, TableInfo.Column> _columnsTableWallCate = new HashMap<String, TableInfo.Column>(5);
                _columnsTableWallCate.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
                _columnsTableWallCate.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsTableWallCate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsTableWallCate.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                _columnsTableWallCate.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysTableWallCate = new HashSet(0);
                final HashSet _indicesTableWallCate = new HashSet(0);
                final TableInfo _infoTableWallCate = new TableInfo("Table_Wall_Cate", _columnsTableWallCate, _foreignKeysTableWallCate, _indicesTableWallCate);
                final TableInfo _existingTableWallCate = TableInfo.read(db, "Table_Wall_Cate");
                // Returns on the first mismatching table, so Table_Wall is checked only after
                // Table_Wall_Cate passes.
                if (! _infoTableWallCate.equals(_existingTableWallCate)) {
                    return new RoomOpenHelper.ValidationResult(false, "Table_Wall_Cate(brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallCateModel).\n"
                            + " Expected:\n" + _infoTableWallCate + "\n"
                            + " Found:\n" + _existingTableWallCate);
                }
                final HashMap<String, TableInfo.Column> _columnsTableWall = new HashMap<String, TableInfo.Column>(5);
                _columnsTableWall.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
                _columnsTableWall.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsTableWall.put("idCate", new TableInfo.Column("idCate", "INTEGER", true, 0, null, 1));
                _columnsTableWall.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                _columnsTableWall.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysTableWall = new HashSet(0);
                final HashSet _indicesTableWall = new HashSet(0);
                final TableInfo _infoTableWall = new TableInfo("Table_Wall", _columnsTableWall, _foreignKeysTableWall, _indicesTableWall);
                final TableInfo _existingTableWall = TableInfo.read(db, "Table_Wall");
                if (! _infoTableWall.equals(_existingTableWall)) {
                    return new RoomOpenHelper.ValidationResult(false, "Table_Wall(brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallModel).\n"
                            + " Expected:\n" + _infoTableWall + "\n"
                            + " Found:\n" + _existingTableWall);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "708bb4f6639e0f6a8e04e4e6c93264b7", "3ddb12d9dd3f27dfadd4798f61feb8b8");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two tables are watched for changes. The shadow table and view maps are empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Table_Wall_Cate","Table_Wall");
    }

    // Empties both tables in one transaction
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Table_Wall_Cate`");
            _db.execSQL("DELETE FROM `Table_Wall`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List getAutoMigrations(
            Map autoMigrationSpecs) {
        // The list is empty because no automatic migrations are declared.
        List<Migration> autoMigrations = Arrays.asList(new Migration[0]);

        return autoMigrations;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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
