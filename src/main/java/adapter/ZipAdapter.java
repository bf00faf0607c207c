/*
 * Lists every ZipperStyle entry, which the constructor loads once into BaseAdapter's item list, so
 * there is no setData. The selection is a style index compared with each style's getIndex(), not
 * with the row position, and setSelectedPosition redraws all rows to move the tick. A tap only
 * reports the style index, and the tick moves when the caller then calls setSelectedPosition.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import app.databinding.ThumbnailRowBinding;
import app.settings.ZipperStyle;
import app.ui.base.BaseAdapter;
import app.ui.base.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the zipper styles, each showing the style's closed art. The row whose index equals
 * selectedPosition shows its tick; -1 marks none. A tap hands the style's index to onClick.
 */
public final class ZipAdapter extends BaseAdapter {

    private final Context context;
    private final Function1<Integer, Unit> onClick;
    private int selectedPosition = -1;

    public ZipAdapter(Context context, Function1<Integer, Unit> onClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.context = context;
        this.onClick = onClick;
        // Rows follow the entry order, but matching and taps use getIndex() rather than the row
        // position.
        getItems().addAll(ZipperStyle.getEntries());
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ThumbnailRowBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ThumbnailRowBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(ViewBinding binding, Object item, int position) {
        ThumbnailRowBinding row = (ThumbnailRowBinding) binding;
        ZipperStyle style = (ZipperStyle) item;
        Glide.with(context).load(style.getCloseRes()).into(row.thumbnailImage);
        if (style.getIndex() == selectedPosition) {
            ViewExtensionsKt.visible(row.iconImage);
        } else {
            ViewExtensionsKt.gone(row.iconImage);
        }
        // Listens on the whole row root, so a tap anywhere on the row counts. ClickActionListener
        // drops taps that come within 500 ms of the last accepted one.
        ViewExtensionsKt.setOnClick(row.getRoot(), view -> {
            onClick.invoke(style.getIndex());
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
