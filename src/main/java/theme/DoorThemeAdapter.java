/*
 * Shows door themes through BaseAdapter. setItems replaces the inherited item list, and onBind
 * loads each theme's bgUnlock with Glide and shows the overlay only on the row whose position
 * equals selectedPosition. A tap does not move the mark; it only hands the theme to onClick, and
 * the caller moves the mark with setSelectedPosition.
 */
package theme;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.DoorThemeModel;

import java.util.List;

import app.databinding.PreviewBinding;
import app.ui.base.BaseAdapter;
import app.ui.base.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of door themes, each showing the theme's image. The row at selectedPosition shows its
 * overlay as the mark; -1 marks none. A tap hands the row's DoorThemeModel to onClick.
 */
public final class DoorThemeAdapter extends BaseAdapter {

    private final Function1<DoorThemeModel, Unit> onClick;
    /**
     * No row has position -1, so no overlay shows until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public DoorThemeAdapter(Function1<DoorThemeModel, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    public final void setItems(List<DoorThemeModel> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The list is emptied and refilled in place, then every row is redrawn.
        getItems().clear();
        getItems().addAll(newList);
        notifyDataSetChanged();
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public PreviewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return PreviewBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding binding, Object item, int position) {
        PreviewBinding row = (PreviewBinding) binding;
        DoorThemeModel theme = (DoorThemeModel) item;
        Glide.with(row.previewImage).load(theme.getBgUnlock()).into(row.previewImage);
        // Both branches set visibility because a recycled row keeps whatever overlay state it last
        // had.
        if (position == selectedPosition) {
            ViewExtensionsKt.visible(row.overlayLayout);
        } else {
            ViewExtensionsKt.gone(row.overlayLayout);
        }
        ViewExtensionsKt.setOnClick(row.getRoot(), view -> {
            onClick.invoke(theme);
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getItemCount() {
        // Counts the inherited list, so the count follows setItems.
        return getItems().size();
    }
}
