package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallModel;

import java.util.List;

// Access to the Table_Wall table
@Dao
public interface WallDao {
    // A key of 0 lets the database assign the next key
    @Insert
    void insert(WallModel wall);

    // The wallpapers of one category, in insertion order
    @Query("SELECT * FROM Table_Wall WHERE idCate = :idCate")
    List<WallModel> getByCate(int idCate);
}
