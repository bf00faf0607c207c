/*
 * Shows a screen with two lists: categories in recyclerOne and the wallpapers of the selected
 * category in recyclerTwo. clearNavigating restores the saved wallpaper and category ids from
 * PrefUtils, builds and attaches both adapters, and then starts the observers. WallpaperViewModel
 * emits the category list, and WallCateViewModel loads the wallpapers and a loading flag for
 * selectedCateId. Tapping a wallpaper opens WallpaperPreviewActivity with the wallpaper id,
 * category id and image path. When that screen returns OK, onResultOk waits 50 ms, then re-applies
 * the category highlight and reloads the wallpapers.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.wallpaper;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;

import adapter.WallCateAdapter;
import adapter.WallpaperAdapter;

import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import app.databinding.ConstraintRecyclerBinding;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallCateModel;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.settings.AnalyticsLogger;
import app.settings.PrefUtils;

import viewmodel.WallCateViewModel;
import viewmodel.WallpaperViewModel;

public final class WallpaperActivity extends BaseActivity<ConstraintRecyclerBinding> {
    /**
     * Created in clearNavigating and null before that; every callback that uses it calls
     * checkNotNull, so the observers must not fire before clearNavigating runs.
     */
    private WallCateAdapter categoryAdapter;
    /**
     * Category that the saved wallpaper belongs to; clearNavigating and restoreCateScroll read it
     * from the preferences, so category clicks never change it.
     */
    private int savedCateId;
    /**
     * Category whose wallpapers are shown; category clicks and wallpaper clicks update it, and it
     * is passed to WallCateViewModel.loadData.
     */
    private int selectedCateId;
    /**
     * Saved wallpaper id, where -1 means no wallpaper is selected; the constructor and the
     * preference default both use -1.
     */
    private int selectedWallId;
    private WallpaperAdapter wallpaperAdapter;
    private String logTag = "WallpaperActivity";
    /**
     * Built only on the first getValue call, through the store, factory and extras providers; its
     * items are category lists.
     */
    private final Lazy wallpaperViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WallpaperViewModel.class), new WallpaperViewModelStoreProvider(this), new WallpaperViewModelFactoryProvider(this), new WallpaperViewModelExtrasProvider(null, this));
    /**
     * Loads the wallpapers for a category id and exposes a loading flag; built lazily like
     * wallpaperViewModel.
     */
    private final Lazy cateViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WallCateViewModel.class), new WallCateViewModelStoreProvider(this), new WallCateViewModelFactoryProvider(this), new WallCateViewModelExtrasProvider(null, this));

    public WallpaperActivity() {
        // Gives BaseActivity the function that inflates ConstraintRecyclerBinding.
        super(WallpaperBindingInflater.INSTANCE);
        this.selectedWallId = -1;
    }

    private final WallpaperViewModel getWallpaperViewModel() {
        return (WallpaperViewModel) this.wallpaperViewModel.getValue();
    }

    private final WallCateViewModel getCateViewModel() {
        return (WallCateViewModel) this.cateViewModel.getValue();
    }

    /**
     * Starts the category load and, on every emission, replaces the category adapter data,
     * re-highlights selectedCateId and scrolls to it.
     */
    private final void observeCategories() {
        getWallpaperViewModel().loadData(this);
        getWallpaperViewModel().getItems().observe(this, new FunctionObserver(new Function1<List<WallCateModel>, Unit>() {
            @Override
            public Unit invoke(List<WallCateModel> list) {
                onCategoriesLoaded(list);
                return Unit.INSTANCE;
            }

            public final void onCategoriesLoaded(List<WallCateModel> list) {
                WallCateAdapter wallCateAdapter = WallpaperActivity.this.categoryAdapter;
                Intrinsics.checkNotNull(wallCateAdapter);
                Intrinsics.checkNotNull(list);
                wallCateAdapter.setData(list);
                WallCateAdapter wallCateAdapter2 = WallpaperActivity.this.categoryAdapter;
                Intrinsics.checkNotNull(wallCateAdapter2);
                wallCateAdapter2.setSelected(WallpaperActivity.this.selectedCateId);
                // Uses the id as the scroll position, so a selectedCateId of 2 scrolls recyclerOne
                // to its third row.
                WallpaperActivity.this.getBinding().recyclerOne.scrollToPosition(WallpaperActivity.this.selectedCateId);
            }
        }));
    }

    /**
     * Called from clearNavigating, on every category click and from restoreCateScroll; each call
     * requests the wallpapers for the current selectedCateId.
     */
    private final void observeCateWallpapers() {
        // The observers of the previous call go first, so each emission runs its callbacks once.
        getCateViewModel().getLoading().removeObservers(this);
        getCateViewModel().getItems().removeObservers(this);
        getCateViewModel().loadData(this, this.selectedCateId);
        getCateViewModel().getLoading().observe(this, new FunctionObserver(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                onLoadingChanged(bool);
                return Unit.INSTANCE;
            }

            public final void onLoadingChanged(Boolean loading) {
                Intrinsics.checkNotNull(loading);
                // True shows the layout overlay; false removes it with gone, so it takes no space.
                if (loading.booleanValue()) {
                    RelativeLayout viewLoading = WallpaperActivity.this.getBinding().layout;
                    Intrinsics.checkNotNullExpressionValue(viewLoading, "viewLoading");
                    ViewExtensionsKt.visible(viewLoading);
                    return;
                }
                RelativeLayout viewLoading = WallpaperActivity.this.getBinding().layout;
                Intrinsics.checkNotNullExpressionValue(viewLoading, "viewLoading");
                ViewExtensionsKt.gone(viewLoading);
            }
        }));
        getCateViewModel().getItems().observe(this, new FunctionObserver(new Function1<List<WallModel>, Unit>() {
            @Override
            public Unit invoke(List<WallModel> list) {
                onWallpapersLoaded(list);
                return Unit.INSTANCE;
            }

            public final void onWallpapersLoaded(List<WallModel> list) {
                WallpaperAdapter wallpaperAdapter = WallpaperActivity.this.wallpaperAdapter;
                Intrinsics.checkNotNull(wallpaperAdapter);
                Intrinsics.checkNotNull(list);
                // Replaces the whole wallpaper list with the new emission.
                wallpaperAdapter.setData(list);
            }
        }));
        Log.e(this.logTag, "idCateOld: " + this.savedCateId);
        Log.e(this.logTag, "idCateS: " + this.selectedCateId);
        Log.e(this.logTag, "idWallS: " + this.selectedWallId);
        // Give the list time to be bound before restoring the selection.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                WallpaperActivity.restoreWallpaperSelection(WallpaperActivity.this);
            }
        }, 50L);
    }

    // The saved wallpaper is only re-selected inside the category it was saved from.
    private static final void restoreWallpaperSelection(WallpaperActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // With a saved category of 2, opening category 3 leaves nothing highlighted, and going
        // back to 2 calls setSelected(selectedWallId) again.
        if (activity.selectedCateId == activity.savedCateId) {
            WallpaperAdapter wallpaperAdapter = activity.wallpaperAdapter;
            Intrinsics.checkNotNull(wallpaperAdapter);
            wallpaperAdapter.setSelected(activity.selectedWallId);
        }
    }

    /**
     * Runs 50 ms after a preview returns OK; it re-reads the saved wallpaper (the preview may have
     * set a new one), re-highlights the category, scrolls to it and reloads that category's
     * wallpapers through observeCateWallpapers.
     */
    private static final void restoreCateScroll(WallpaperActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.selectedWallId = PrefUtils.Companion.getInstance().getInt("ID_WALL_S", -1);
        activity.savedCateId = PrefUtils.Companion.getInstance().getInt("ID_CATE_S", 0);
        WallCateAdapter wallCateAdapter = activity.categoryAdapter;
        Intrinsics.checkNotNull(wallCateAdapter);
        wallCateAdapter.setSelected(activity.selectedCateId);
        activity.getBinding().recyclerOne.scrollToPosition(activity.selectedCateId);
        activity.observeCateWallpapers();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        ImageView ivLeft = getBinding().included.imageOne;
        Intrinsics.checkNotNullExpressionValue(ivLeft, "ivLeft");
        ViewExtensionsKt.setOnClick(ivLeft, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                AnalyticsLogger.instance.logEvent(WallpaperActivity.this, "wallpaper_back_click");
                WallpaperActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void clearNavigating() {
        super.clearNavigating();
        PrefUtils.Companion companion = PrefUtils.Companion;
        // Falls back to -1 when no wallpaper is saved and to category 0 when no category is saved.
        this.selectedWallId = companion.getInstance().getInt("ID_WALL_S", -1);
        this.selectedCateId = companion.getInstance().getInt("ID_CATE_S", 0);
        // Reads the same key as selectedCateId, so both start out equal and the saved wallpaper is
        // highlighted on entry.
        this.savedCateId = companion.getInstance().getInt("ID_CATE_S", 0);
        this.categoryAdapter = new WallCateAdapter(new Function1<WallCateModel, Unit>() {
            @Override
            public Unit invoke(WallCateModel wallCateModel) {
                onCategoryClick(wallCateModel);
                return Unit.INSTANCE;
            }

            public final void onCategoryClick(WallCateModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Set before observeCateWallpapers so that loadData receives the tapped category id.
                WallpaperActivity.this.selectedCateId = it.getId();
                WallpaperActivity.this.observeCateWallpapers();
                int id = it.getId();
                // Ids 0 to 4 each log their own analytics event; any other id logs nothing but
                // still loads its wallpapers.
                if (id == 0) {
                    AnalyticsLogger.instance.logEvent(WallpaperActivity.this, "wallpaper_4k_click");
                } else if (id == 1) {
                    AnalyticsLogger.instance.logEvent(WallpaperActivity.this, "wallpaper_neon_click");
                } else if (id == 2) {
                    AnalyticsLogger.instance.logEvent(WallpaperActivity.this, "wallpaper_anime_click");
                } else if (id == 3) {
                    AnalyticsLogger.instance.logEvent(WallpaperActivity.this, "wallpaper_moutain_click");
                } else if (id == 4) {
                    AnalyticsLogger.instance.logEvent(WallpaperActivity.this, "wallpaper_game_click");
                }
            }
        });
        getBinding().recyclerOne.setAdapter(this.categoryAdapter);
        this.wallpaperAdapter = new WallpaperAdapter(new Function1<WallModel, Unit>() {
            @Override
            public Unit invoke(WallModel wallModel) {
                onWallpaperClick(wallModel);
                return Unit.INSTANCE;
            }

            public final void onWallpaperClick(WallModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                WallCateAdapter wallCateAdapter = WallpaperActivity.this.categoryAdapter;
                Intrinsics.checkNotNull(wallCateAdapter);
                // Takes the category from the adapter's current selection rather than the field,
                // and stores it back into the field.
                WallpaperActivity.this.selectedCateId = wallCateAdapter.getSelected();
                Bundle bundle = new Bundle();
                // The preview screen receives the wallpaper id, its category and the image path
                // under these keys.
                bundle.putInt("ID_WALL_S", it.getId());
                bundle.putInt("ID_CATE_S", WallpaperActivity.this.selectedCateId);
                bundle.putString("PATH_WALL", it.getImage());
                WallpaperActivity.this.navigateTo(WallpaperPreviewActivity.class, bundle);
            }
        });
        getBinding().recyclerTwo.setAdapter(this.wallpaperAdapter);
        observeCategories();
        observeCateWallpapers();
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        AnalyticsLogger.instance.logEvent(this, "wallpaper_view");
        getBinding().included.textOne.setText(getString(R.string.title_wallpaper));
        ImageView ivRight = getBinding().included.imageTwo;
        Intrinsics.checkNotNullExpressionValue(ivRight, "ivRight");
        ViewExtensionsKt.invisible(ivRight);
    }

    @Override
    public void onResultOk() {
        super.onResultOk();
        // Posted to the main looper with a 50 ms delay instead of running at once.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                WallpaperActivity.restoreCateScroll(WallpaperActivity.this);
            }
        }, 50L);
    }
}
