/*
 * Fills the wallpaper database from bundled assets: one category row per image in wall/Cate, and
 * one wallpaper row per image in five category folders. Both methods list each folder through
 * AssetLister, build one model per entry with ids counted from 0 by listing position, and insert
 * each model through a DAO from MyAppDatabase. Errors are swallowed, so a failed folder leaves
 * fewer rows or none, and the caller is not told.
 */
package app.settings;

import android.content.Context;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.MyAppDatabase;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallCateModel;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallModel;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.PathModel;

import java.util.ArrayList;

public final class WallDatabaseSeeder {
    /**
     * Holds no state. Calling either method twice inserts the same ids again, and what happens
     * then is up to the DAO.
     */
    public static final WallDatabaseSeeder instance = new WallDatabaseSeeder();

    private WallDatabaseSeeder() {
    }

    /**
     * Each category gets its listing position as its id, the asset URL as its image, and the
     * category0 to category4 string for that position as its name. Every category starts inactive
     * except position 0.
     */
    public final void seedWallCategories(Context context) {
        try {
            ArrayList<PathModel> assets = AssetLister.listAssets(context, "wall/Cate", "wall/Cate/");
            int size = assets.size();
            for (int i = 0; i < size; i++) {
                WallCateModel cate = new WallCateModel();
                cate.setId(i);
                cate.setActive(false);
                cate.setImage(assets.get(i).getPath());
                // Positions 5 and up match no branch, so those rows are inserted with no name set
                // here. For example, six images give names to ids 0 to 4 only.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i == 4) {
                                    String string = context.getString(R.string.category4);
                                    cate.setName(string);
                                }
                            } else {
                                String string = context.getString(R.string.category3);
                                cate.setName(string);
                            }
                        } else {
                            String string = context.getString(R.string.category2);
                            cate.setName(string);
                        }
                    } else {
                        String string = context.getString(R.string.category1);
                        cate.setName(string);
                    }
                } else {
                    // The first category starts out active
                    cate.setActive(true);
                    String string = context.getString(R.string.category0);
                    cate.setName(string);
                }
                // The database is looked up again for every row. An exception from any insert ends
                // the loop and skips the remaining categories.
                MyAppDatabase database = MyAppDatabase.Companion.getDatabase(context);
                database.getWallCateDao().insert(cate);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Seeds five folders in a fixed order and maps each to a category id: Wallpaper 0, Neon 1,
     * Anime 2, Mountain 3, Game 4. These are the same numbers seedWallCategories assigns as
     * category ids.
     */
    public final void seedWallpapers(Context context) {

        try {
            ArrayList<PathModel> assets = AssetLister.listAssets(context, "wall/Wallpaper", "wall/Wallpaper/");
            int size = assets.size();
            for (int i = 0; i < size; i++) {
                WallModel wall = new WallModel();
                // Ids restart at 0 in every folder, so a wallpaper is identified by its id
                // together with idCate, not by id alone. For example, the first Neon image and the
                // first Anime image both get id 0.
                wall.setId(i);
                wall.setIdCate(0);
                wall.setImage(assets.get(i).getPath());
                wall.setActive(false);
                MyAppDatabase database = MyAppDatabase.Companion.getDatabase(context);
                // An exception here stops this folder's loop, but rows already inserted from this
                // folder stay in place.
                database.getWallDao().insert(wall);
            }
        } catch (Exception e) {
        }


        // Each folder has its own try block, so a failure in one folder still lets the later
        // folders be seeded.
        try {
            ArrayList<PathModel> assetsNeon = AssetLister.listAssets(context, "wall/Neon", "wall/Neon/");
            int size = assetsNeon.size();
            for (int i = 0; i < size; i++) {
                WallModel wall = new WallModel();
                wall.setId(i);
                wall.setIdCate(1);
                wall.setImage(assetsNeon.get(i).getPath());
                wall.setActive(false);
                MyAppDatabase database = MyAppDatabase.Companion.getDatabase(context);
                database.getWallDao().insert(wall);
            }
        } catch (Exception e) {
        }


        try {
            ArrayList<PathModel> assetsAnime = AssetLister.listAssets(context, "wall/Anime", "wall/Anime/");
            int size = assetsAnime.size();
            for (int i = 0; i < size; i++) {
                WallModel wall = new WallModel();
                wall.setId(i);
                wall.setIdCate(2);
                wall.setImage(assetsAnime.get(i).getPath());
                wall.setActive(false);
                MyAppDatabase database = MyAppDatabase.Companion.getDatabase(context);
                database.getWallDao().insert(wall);
            }
        } catch (Exception e) {
        }

        try {
            ArrayList<PathModel> assetsMountain = AssetLister.listAssets(context, "wall/Mountain", "wall/Mountain/");
            int size = assetsMountain.size();
            for (int i = 0; i < size; i++) {
                WallModel wall = new WallModel();
                wall.setId(i);
                wall.setIdCate(3);
                wall.setImage(assetsMountain.get(i).getPath());
                wall.setActive(false);
                MyAppDatabase database = MyAppDatabase.Companion.getDatabase(context);
                database.getWallDao().insert(wall);
            }
        } catch (Exception e) {
        }


        try {
            ArrayList<PathModel> assetsGame = AssetLister.listAssets(context, "wall/Game", "wall/Game/");
            int size = assetsGame.size();
            for (int i = 0; i < size; i++) {
                WallModel wall = new WallModel();
                wall.setId(i);
                wall.setIdCate(4);
                wall.setImage(assetsGame.get(i).getPath());
                wall.setActive(false);
                MyAppDatabase database = MyAppDatabase.Companion.getDatabase(context);
                database.getWallDao().insert(wall);
            }
        } catch (Exception e) {
        }
    }
}
