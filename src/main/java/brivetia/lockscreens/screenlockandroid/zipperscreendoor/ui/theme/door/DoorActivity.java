/*
 * Lists door lock themes and opens a preview for the one the user taps. The constructor builds a
 * fixed theme list. setupListeners reads the saved theme position from preferences, hands the list
 * and the position to DoorThemeAdapter, and attaches the adapter to the recycler view. A tap
 * serializes the chosen DoorThemeModel to JSON and sends it to DoorPreviewActivity. When a result
 * comes back as OK, onResultOk re-reads the saved position, so the highlighted item follows
 * whatever value is stored then.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.door;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.DoorThemeModel;

import java.util.ArrayList;

import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;
import app.databinding.ListScreenBinding;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import theme.DoorThemeAdapter;
import app.settings.AnalyticsLogger;
import app.settings.Orientation;
import app.settings.PrefUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoorActivity extends BaseActivity<ListScreenBinding> {

    /**
     * Catalogue built once per activity; each entry's list index equals its first constructor
     * argument, 0 through 24.
     */
    private ArrayList<DoorThemeModel> themes;
    /**
     * Null until setupListeners runs; onResultOk depends on it already existing.
     */
    private DoorThemeAdapter adapter;
    /**
     * Adapter position to highlight; -1 means no theme is highlighted.
     */
    private int selectedPosition = -1;

    public DoorActivity() {
        super(DoorInflater.INSTANCE);

        // Each entry pairs an id, a drawable and an Orientation name as a string; the last flag is
        // false for all 25 entries.
        themes = new ArrayList<>();
        themes.add(new DoorThemeModel(0, R.drawable.door_0, Orientation.Default.toString(), false));
        themes.add(new DoorThemeModel(1, R.drawable.door_1, Orientation.Default.toString(), false));
        themes.add(new DoorThemeModel(2, R.drawable.door_2, Orientation.Default.toString(), false));
        themes.add(new DoorThemeModel(3, R.drawable.door_3, Orientation.Vertical.toString(), false));
        themes.add(new DoorThemeModel(4, R.drawable.door_4, Orientation.Vertical.toString(), false));
        themes.add(new DoorThemeModel(5, R.drawable.door_5, Orientation.Vertical.toString(), false));
        themes.add(new DoorThemeModel(6, R.drawable.door_6, Orientation.Vertical.toString(), false));
        themes.add(new DoorThemeModel(7, R.drawable.door_7, Orientation.Horizontal.toString(), false));
        themes.add(new DoorThemeModel(8, R.drawable.door_8, Orientation.Default.toString(), false));
        themes.add(new DoorThemeModel(9, R.drawable.door_9, Orientation.Vertical.toString(), false));
        themes.add(new DoorThemeModel(10, R.drawable.door_10, Orientation.Vertical.toString(), false));
        themes.add(new DoorThemeModel(11, R.drawable.door_11, Orientation.Vertical.toString(), false));
        themes.add(new DoorThemeModel(12, R.drawable.door_12, Orientation.Default.toString(), false));
        themes.add(new DoorThemeModel(13, R.drawable.door_13, Orientation.Default.toString(), false));
        themes.add(new DoorThemeModel(14, R.drawable.door_14, Orientation.Default.toString(), false));
        themes.add(new DoorThemeModel(15, R.drawable.door_15, Orientation.Default.toString(), false));
        themes.add(new DoorThemeModel(16, R.drawable.door_16, Orientation.Default.toString(), false));
        themes.add(new DoorThemeModel(17, R.drawable.door_17, Orientation.Default.toString(), false));
        themes.add(new DoorThemeModel(18, R.drawable.door_18, Orientation.Horizontal.toString(), false));
        themes.add(new DoorThemeModel(19, R.drawable.door_19, Orientation.Vertical.toString(), false));
        themes.add(new DoorThemeModel(20, R.drawable.door_20, Orientation.Horizontal.toString(), false));
        themes.add(new DoorThemeModel(21, R.drawable.door_21, Orientation.Vertical.toString(), false));
        themes.add(new DoorThemeModel(22, R.drawable.door_22, Orientation.Vertical.toString(), false));
        themes.add(new DoorThemeModel(23, R.drawable.door_23, Orientation.Default.toString(), false));
        themes.add(new DoorThemeModel(24, R.drawable.door_24, Orientation.Default.toString(), false));
    }

    /**
     * The whole model goes to the preview as a Gson JSON string under "Theme_Apply", so the
     * receiver rebuilds the theme from that string rather than from an id.
     */
    private void openPreview(DoorThemeModel item) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("Theme_Apply", gson.toJson(item));
        navigateTo(DoorPreviewActivity.class, bundle);
    }

    @Override
    public void setupViews() {
        super.setupViews();

        final class BackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            BackClickListener() {
                super(1);
            }

            public final void onClick(View view) {
                AnalyticsLogger.instance.logEvent(DoorActivity.this, "door_theme_back_click");
                onBackPressed();
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }

        ViewExtensionsKt.setOnClick(getBinding().toolbar.imageOne, new BackClickListener());
    }

    @Override
    public void setupListeners() {
        super.setupListeners();

        AnalyticsLogger.instance.logEvent(this, "door_theme_view");

        getBinding().toolbar.textOne.setText(getString(R.string.door_theme));

        ImageView ivRight = getBinding().toolbar.imageTwo;
        Intrinsics.checkNotNullExpressionValue(ivRight, "ivRight");
        ViewExtensionsKt.gone(ivRight);

        PrefUtils.Companion companion = PrefUtils.Companion;
        // A saved position only counts while MODE_LOCK_ZIPPER is false (the preview clears it when
        // a door theme is applied), and that flag defaults to true. With the flag true, nothing is
        // highlighted even if KEY_THEME_SAVE_POS holds, say, 7.
        selectedPosition = !companion.getInstance().getBoolean("MODE_LOCK_ZIPPER", true)
                ? companion.getInstance().getInt("KEY_THEME_SAVE_POS", -1)
                : -1;

        final class ThemeSelectListener extends Lambda<Unit> implements Function1<DoorThemeModel, Unit> {
            ThemeSelectListener() {
                super(1);
            }

            public final void onThemeSelect(DoorThemeModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A tap does not change selectedPosition here; it only opens the preview.
                openPreview(it);
            }

            @Override
            public Unit invoke(DoorThemeModel it) {
                onThemeSelect(it);
                return Unit.INSTANCE;
            }
        }

        adapter = new DoorThemeAdapter(new ThemeSelectListener());
        DoorThemeAdapter doorThemeAdapter = adapter;
        Intrinsics.checkNotNull(doorThemeAdapter);
        // Items and the selected position are set on the adapter before it is attached to the
        // recycler view.
        doorThemeAdapter.setItems(themes);
        DoorThemeAdapter doorThemeAdapter2 = adapter;
        Intrinsics.checkNotNull(doorThemeAdapter2);
        doorThemeAdapter2.setSelectedPosition(selectedPosition);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResultOk() {
        super.onResultOk();
        // The adapter is updated only when the stored value differs. Example: selectedPosition 3
        // and a stored 8 makes both 8, while a stored 3 leaves everything as it is.
        if (selectedPosition != PrefUtils.Companion.getInstance().getInt("KEY_THEME_SAVE_POS", -1)) {
            selectedPosition = PrefUtils.Companion.getInstance().getInt("KEY_THEME_SAVE_POS", -1);
            DoorThemeAdapter doorThemeAdapter = adapter;
            Intrinsics.checkNotNull(doorThemeAdapter);
            doorThemeAdapter.setSelectedPosition(selectedPosition);
        }
    }
}
