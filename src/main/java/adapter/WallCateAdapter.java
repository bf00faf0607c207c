/*
 * Shows wallpaper categories from BaseAdapter's shared item list. setData replaces that list, and
 * BaseAdapter calls inflateBinding to build each card and onBind to fill it. The selection is one
 * category id held here, not a flag on the models, so onBind compares each card's id with it. A
 * tap stores the tapped id and redraws before calling onClick.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import app.databinding.MediaCardBinding;
import app.ui.base.BaseAdapter;
import app.ui.base.ViewExtensionsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallCateModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wallpaper categories as cards; the card whose id is selected shows its badge. A tap selects the
 * card and passes its category to onClick.
 */
public final class WallCateAdapter extends BaseAdapter {

    private final Function1<WallCateModel, Unit> onClick;
    /**
     * Holds a category id and starts at 0, so before any setSelected call a category whose id is 0
     * shows the badge.
     */
    private int selected;

    public WallCateAdapter(Function1<WallCateModel, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    public final void setData(List<WallCateModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        getItems().clear();
        getItems().addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Takes a category id, not a position.
     */
    public final void setSelected(int id) {
        this.selected = id;
        // Redraws every card because the position of the previous selection is not kept, and both
        // the old badge and the new one must change.
        notifyDataSetChanged();
    }

    public final int getSelected() {
        return this.selected;
    }

    @Override
    public MediaCardBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching to the RecyclerView, while the parent still lets the
        // card's layout params be resolved.
        return MediaCardBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding holder, Object item, int position) {
        MediaCardBinding binding = (MediaCardBinding) holder;
        WallCateModel cate = (WallCateModel) item;
        binding.titleText.setText(cate.getName());
        Glide.with(binding.thumbnail).load(cate.getImage()).into(binding.thumbnail);
        if (cate.getId() == this.selected) {
            ViewExtensionsKt.visible(binding.badge);
        } else {
            ViewExtensionsKt.gone(binding.badge);
        }
        ViewExtensionsKt.setOnClick(binding.content, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                // Runs before onClick, so inside the callback getSelected() already equals
                // cate.getId().
                setSelected(cate.getId());
                onClick.invoke(cate);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
