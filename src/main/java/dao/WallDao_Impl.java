/*
 * Implements WallDao with Room. The constructor prepares one insertion adapter for WallModel rows,
 * insert runs it in its own transaction, and getByCate binds a category id into a query on
 * Table_Wall and turns each matching row into a new WallModel. Nothing is cached, and each call
 * goes to the database on the caller's thread.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WallDao_Impl implements WallDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WallModel> __insertionAdapterOfWallModel;

    public WallDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWallModel = new EntityInsertionAdapter<WallModel>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a key of 0 into NULL, so AUTOINCREMENT picks the key
                return "INSERT OR ABORT INTO `Table_Wall` (`key`,`id`,`idCate`,`image`,`active`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallModel value) {
                // Positions follow the column list in createQuery: key, id, idCate, image, active.
                stmt.bindLong(1, value.getKey());
                stmt.bindLong(2, value.getId());
                stmt.bindLong(3, value.getIdCate());
                // Only image can be null; it is bound as SQL NULL and read back as null.
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                // active is stored as 1 or 0 and read back as true for any non-zero value.
                stmt.bindLong(5, value.isActive() ? 1 : 0);
            }
        };
    }

    @Override
    public void insert(final WallModel wall) {
        __db.assertNotSuspendingTransaction();
        // A failed insert leaves setTransactionSuccessful uncalled, so endTransaction in the
        // finally block rolls it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfWallModel.insert(wall);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<WallModel> getByCate(final int idCate) {
        final String _sql = "SELECT * FROM Table_Wall WHERE idCate = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The single placeholder takes idCate; a category with no wallpapers yields an empty list
        // rather than null.
        _statement.bindLong(1, idCate);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before rows are read; a column missing
            // from the result throws.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdCate = CursorUtil.getColumnIndexOrThrow(_cursor, "idCate");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final List<WallModel> _result = new ArrayList<WallModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                final boolean _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                _result.add(new WallModel(_cursor.getInt(_cursorIndexOfKey), _cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfIdCate), _tmpImage, _tmpActive));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when building a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters: every column is an int, a boolean or a string
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
