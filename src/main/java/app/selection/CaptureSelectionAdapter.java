/*
 * Shows capture items as avatar cards, each with a badge that is visible while the item is active,
 * and tracks selection through each item's isActive flag. Tapping a card's container toggles that
 * item by id, then passes the item to the onClick callback given at construction. Items live in
 * the list held by BaseAdapter: setItems replaces its contents, and getSelectedItems,
 * getSelectedCount and selectAll scan it. The base class calls onPreBind and onBind, which cast
 * and forward to bindItem and renderItem.
 */
package app.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.CaptureModel;

import java.util.ArrayList;
import java.util.List;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.ui.base.BaseAdapter;
import app.ui.base.ViewExtensionsKt;

import app.databinding.AvatarCardBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureSelectionAdapter extends BaseAdapter {

    private Function1 onClick;

    public CaptureSelectionAdapter(Function1 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    /**
     * Flips isActive on every item whose getId equals imageId. A null imageId matches nothing, but the
     * list is still refreshed.
     */
    private final void toggleSelection(Integer imageId) {
        for (CaptureModel model : (List<CaptureModel>) getItems()) {
            int id = model.getId();
            if (imageId == null || imageId.intValue() != id) continue;
            model.setActive(!model.isActive());
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents of the list returned by getItems, then redraws every row.
     */
    public void setItems(List newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        getItems().clear();
        getItems().addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the active items in adapter order, or an empty list when none are
     * active.
     */
    public final ArrayList getSelectedItems() {
        ArrayList selectedItems = new ArrayList();
        for (CaptureModel model : (List<CaptureModel>) getItems()) {
            if (model.isActive()) {
                selectedItems.add(model);
            }
        }
        return selectedItems;
    }

    /**
     * Each call rescans the whole list, so its cost grows with the item count.
     */
    public final int getSelectedCount() {
        int count = 0;
        for (CaptureModel model : (List<CaptureModel>) getItems()) {
            if (model.isActive()) {
                ++count;
            }
        }
        return count;
    }

    public void bindItem(AvatarCardBinding binding, CaptureModel item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        super.onPreBind(binding, item, position);
        RelativeLayout rlItem = binding.container;
        Intrinsics.checkNotNullExpressionValue(rlItem, "rlItem");
        // Each bind installs a fresh handler that captures this item, so a recycled view acts on
        // the item it last showed.
        ViewExtensionsKt.setOnClick(rlItem, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // The toggle runs before the callback, so onClick sees isActive already flipped,
                // and getSelectedCount gives the new total.
                CaptureSelectionAdapter.toggleSelectionOf(CaptureSelectionAdapter.this, item.getId());
                CaptureSelectionAdapter.this.getOnClick().invoke(item);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Sets every item active. Because getSelectedCount is rechecked on each pass, the remaining
     * passes change nothing once all items are active. For example, with 3 items and 1 active, the
     * other 2 are marked and then the list redraws.
     */
    public final void selectAll() {
        for (CaptureModel model : (List<CaptureModel>) getItems()) {
            if (getSelectedCount() == getItems().size()) {
                Context context = getContext();
                if (context == null) continue;
                context.getString(R.string.allSelected);
                continue;
            }
            model.setActive(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public AvatarCardBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching the view to the parent to the caller.
        AvatarCardBinding inflate = AvatarCardBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public void renderItem(AvatarCardBinding binding, CaptureModel item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        // Both branches set visibility, so the badge always matches isActive whatever state the view
        // had before.
        if (item.isActive()) {
            ImageView ivSelect = binding.badgeImage;
            Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");
            ViewExtensionsKt.visible(ivSelect);
        } else {
            ImageView ivSelect = binding.badgeImage;
            Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");
            ViewExtensionsKt.gone(ivSelect);
        }
        // The image is set on every render, so a recycled view shows the current item's picture.
        binding.avatarImage.setImageURI(item.getPath());
    }

    /**
     * Static entry point that lets the click handler reach the private toggleSelection.
     */
    public static final void toggleSelectionOf(CaptureSelectionAdapter adapter, Integer imageId) {
        adapter.toggleSelection(imageId);
    }

    /**
     * The casts assume each binding comes from inflateBinding and each item is a CaptureModel;
     * anything else throws ClassCastException.
     */
    @Override
    public void onPreBind(ViewBinding binding, Object item, int position) {
        bindItem((AvatarCardBinding) binding, (CaptureModel) item, position);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onBind(ViewBinding binding, Object item, int position) {
        renderItem((AvatarCardBinding) binding, (CaptureModel) item, position);
    }

    public final Function1 getOnClick() {
        return this.onClick;
    }
}
