package app.settings;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.PathModel;

import java.util.ArrayList;

public abstract class AssetLister {
    public static final ArrayList<PathModel> listAssets(Context context, String folder, String path) {
        ArrayList<PathModel> list = new ArrayList<>();
        Resources resources = context.getResources();
        AssetManager assets = resources.getAssets();
        String[] names = new String[0];
        try {
            // If listing fails, names stays the empty array, so the caller gets an empty list
            // instead of an exception.
            names = assets.list(folder);
        } catch (Exception e) {
        }
        if (names != null) {
            // Each entry becomes a URL pointing into the APK's assets
            for (String name : names) {
                list.add(new PathModel("file:///android_asset/" + path + name));
            }
        }
        return list;
    }
}
