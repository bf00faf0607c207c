/*
 * Shows the list of zipper styles and marks the one currently saved as the lock style.
 * clearNavigating builds the ZipAdapter with the saved index. A tap on a row passes that row's
 * index to ZipperPreviewActivity under "Zipper_Apply". The preview writes KEY_ZIPPER_SAVE, and
 * onResultOk reads it back to move the mark. The adapter field set in clearNavigating is also used
 * by onResultOk, so clearNavigating has to run first.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.zip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import adapter.ZipAdapter;

import app.settings.AnalyticsLogger;
import app.settings.PrefUtils;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.databinding.RecyclerPanelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZipActivity extends BaseActivity<RecyclerPanelBinding> {

    private ZipAdapter adapter;
    /**
     * Index of the marked zipper, where -1 means no mark. It is kept so onResultOk can skip the
     * adapter update when nothing changed.
     */
    private int selectedZipper;

    public ZipActivity() {
        super(ZipActivityBindingInflater.INSTANCE);
        selectedZipper = -1;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        ImageView ivLeft = getBinding().controlBar.imageOne;
        // Kotlin Function1 wrapper so ViewExtensionsKt.setOnClick can take it. super(1) gives the
        // arity, and invoke returns Unit.INSTANCE as a Kotlin lambda must.
        final class BackClickListener extends Lambda implements Function1 {
            public final void onClick(View view) {
                AnalyticsLogger.instance.logEvent(ZipActivity.this, "zip_theme_back_view");
                ZipActivity.this.onBackPressed();
            }

            BackClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                onClick((View) value);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setOnClick(ivLeft, new BackClickListener());
    }

    @Override
    public void clearNavigating() {
        super.clearNavigating();
        // When MODE_LOCK_ZIPPER is missing, the default true applies, so a stored KEY_ZIPPER_SAVE
        // is marked. A missing KEY_ZIPPER_SAVE gives -1.
        PrefUtils.Companion companion = PrefUtils.Companion;
        // The saved zipper is only marked while the zipper lock mode is on
        selectedZipper = companion.getInstance().getBoolean("MODE_LOCK_ZIPPER", true) ? companion.getInstance().getInt("KEY_ZIPPER_SAVE", -1) : -1;

        final class ZipperClickListener extends Lambda implements Function1 {
            public final void onZipperClick(int n) {
                Bundle bundle = new Bundle();
                bundle.putInt("Zipper_Apply", n);
                ZipActivity.this.navigateTo(ZipperPreviewActivity.class, bundle);
            }

            ZipperClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                // The adapter delivers the row index boxed, so it is unwrapped through Number.
                onZipperClick(((Number) value).intValue());
                return Unit.INSTANCE;
            }
        }
        ZipAdapter newAdapter = new ZipAdapter(this, new ZipperClickListener());
        adapter = newAdapter;
        newAdapter.setSelectedPosition(selectedZipper);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        AnalyticsLogger.instance.logEvent(this, "zip_theme_view");
        getBinding().controlBar.textOne.setText(getString(R.string.zip_theme));
        ImageView ivRight = getBinding().controlBar.imageTwo;
        ViewExtensionsKt.gone(ivRight);
    }

    @Override
    public void onResultOk() {
        super.onResultOk();
        // Example: if the mark is 2 and the preview saved 5, the adapter moves the mark to 5; if
        // both are 2, the adapter is left alone. Unlike clearNavigating, this ignores
        // MODE_LOCK_ZIPPER. The adapter must already have been set by clearNavigating.
        if (selectedZipper != PrefUtils.Companion.getInstance().getInt("KEY_ZIPPER_SAVE", -1)) {
            selectedZipper = PrefUtils.Companion.getInstance().getInt("KEY_ZIPPER_SAVE", -1);
            ZipAdapter currentAdapter = adapter;
            currentAdapter.setSelectedPosition(selectedZipper);
        }
    }
}
