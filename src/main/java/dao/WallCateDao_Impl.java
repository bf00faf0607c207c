/*
 * Implements WallCateDao with Room. The constructor builds one insertion adapter that maps a
 * WallCateModel's five fields onto an INSERT statement, insert runs that adapter inside a
 * transaction, and getAll reads every row of Table_Wall_Cate back into new WallCateModel objects.
 * Both methods run synchronously on the caller's thread.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallCateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WallCateDao_Impl implements WallCateDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WallCateModel> __insertionAdapterOfWallCateModel;

    public WallCateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWallCateModel = new EntityInsertionAdapter<WallCateModel>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a key of 0 into NULL, so AUTOINCREMENT picks the key
                return "INSERT OR ABORT INTO `Table_Wall_Cate` (`key`,`id`,`name`,`image`,`active`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallCateModel value) {
                // Parameters are bound by position in the createQuery column order: key, id, name,
                // image, active.
                stmt.bindLong(1, value.getKey());
                stmt.bindLong(2, value.getId());
                // A null name is bound as SQL NULL rather than passed to bindString, and getAll
                // maps NULL back to null.
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                // SQLite has no boolean type, so active goes in as 1 or 0, and getAll reads any
                // non-zero value as true.
                stmt.bindLong(5, value.isActive() ? 1 : 0);
            }
        };
    }

    @Override
    public void insert(final WallCateModel cate) {
        __db.assertNotSuspendingTransaction();
        // If the insert throws, for example when OR ABORT hits a duplicate key,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfWallCateModel.insert(cate);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<WallCateModel> getAll() {
        final String _sql = "SELECT * FROM Table_Wall_Cate";
        // The query has no placeholders, hence the argument count of 0; the statement is released
        // in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name before the loop, so the order in which SELECT * returns
            // them doesn't matter; a missing column throws.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            // An empty table gives an empty list, never null.
            final List<WallCateModel> _result = new ArrayList<WallCateModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                final boolean _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                _result.add(new WallCateModel(_cursor.getInt(_cursorIndexOfKey), _cursor.getInt(_cursorIndexOfId), _tmpName, _tmpImage, _tmpActive));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters: every column is an int, a boolean or a string
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
