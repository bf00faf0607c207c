/*
 * Shows the wallpaper thumbnails from BaseAdapter's shared item list, with the selection kept on
 * the models as each WallModel's active flag. setSelected walks every item and sets the flag true
 * only where the id matches, then redraws, and onBind only reads the flag. A tap reports the
 * wallpaper to onClick and changes nothing here, so the overlay moves only when a caller then
 * calls setSelected.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import app.databinding.ThumbnailBinding;
import app.ui.base.BaseAdapter;
import app.ui.base.ViewExtensionsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wallpaper thumbnails of one category; the active one shows its overlay. New data comes with
 * nothing marked until setSelected names a wallpaper id.
 */
public final class WallpaperAdapter extends BaseAdapter {

    private final Function1<WallModel, Unit> onClick;

    public WallpaperAdapter(Function1<WallModel, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    public final void setData(List<WallModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        getItems().clear();
        getItems().addAll(list);
        notifyDataSetChanged();
    }

    public final void setSelected(int id) {
        for (WallModel wall : (List<WallModel>) getItems()) {
            // Writes false as well as true, so an earlier active item is cleared. With an id that
            // matches nothing, every item ends up inactive, and if ids repeat, each match is
            // marked.
            wall.setActive(wall.getId() == id);
        }
        notifyDataSetChanged();
    }

    @Override
    public ThumbnailBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ThumbnailBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding holder, Object item, int position) {
        ThumbnailBinding binding = (ThumbnailBinding) holder;
        WallModel wall = (WallModel) item;
        Glide.with(binding.previewImage).load(wall.getImage()).into(binding.previewImage);
        // Reads only the model's flag, so the overlay moves only after setSelected changes the
        // flags and redraws.
        if (wall.isActive()) {
            ViewExtensionsKt.visible(binding.overlayLayout);
        } else {
            ViewExtensionsKt.gone(binding.overlayLayout);
        }
        ViewExtensionsKt.setOnClick(binding.content, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                onClick.invoke(wall);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
