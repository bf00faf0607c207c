package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallCateModel;

import java.util.List;

// Access to the Table_Wall_Cate table
@Dao
public interface WallCateDao {
    // A key of 0 lets the database assign the next key
    @Insert
    void insert(WallCateModel cate);

    // Every category in insertion order, which the seeder makes the id order
    @Query("SELECT * FROM Table_Wall_Cate")
    List<WallCateModel> getAll();
}
