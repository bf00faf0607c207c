/*
 * Previews one zipper style on a live lock view and lets the user apply it. clearNavigating reads
 * the style index from the "Zipper_Apply" extra and loads that ZipperStyle's images into lockView
 * and imageView. setupViews wires the back, home and Set buttons, and hides the toolbar panel and
 * Set button between the lock view's onStart and onComplete. setupListeners sets the toolbar's
 * starting look. Applying stores the index in preferences, which ZipActivity reads to mark its
 * list.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.zip;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.databinding.ZipperLockBinding;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.ZipperScreenLockView;

import app.settings.AnalyticsLogger;
import app.settings.PrefUtils;
import app.settings.ZipperStyle;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZipperPreviewActivity extends BaseActivity<ZipperLockBinding> {

    /**
     * Index into ZipperStyle.getEntries(), taken from the intent. applyZipper reuses it as the
     * value it saves.
     */
    private int zipIndex;
    /**
     * True once Set has been pressed in this activity instance. It starts false on every new
     * instance, even if this zipper is already the saved one.
     */
    private boolean zipSet;

    public ZipperPreviewActivity() {
        super(ZipperPreviewBindingInflater.INSTANCE);
    }

    @Override
    public void clearNavigating() {
        super.clearNavigating();

        // A missing extra gives 0, the first style. An index past the end of getEntries() makes
        // get throw IndexOutOfBoundsException.
        zipIndex = getIntent().getIntExtra("Zipper_Apply", 0);

        getBinding().lockView.setTeethRes(
                ZipperStyle.getEntries().get(zipIndex).getBarRes()
        );
        getBinding().lockView.setBackgroundRes(
                ZipperStyle.getEntries().get(zipIndex).getOpenRes()
        );
        getBinding().lockView.setHandleRes(
                ZipperStyle.getEntries().get(zipIndex).getHandleRes()
        );
        getBinding().lockView.setLeftHalfRes(
                ZipperStyle.getEntries().get(zipIndex).getShadowRes()
        );
        getBinding().lockView.setRightHalfRes(
                ZipperStyle.getEntries().get(zipIndex).getEdgeRes()
        );

        // The style's open image is also shown in imageView through Glide, which loads the drawable
        // resource asynchronously.
        Glide.with(this)
                .load(ZipperStyle.getEntries().get(zipIndex).getOpenRes())
                .into(getBinding().imageView);
    }

    /**
     * A second press only shows a toast. The first press switches the button to its applied look,
     * reveals the tick, and saves the choice.
     */
    private final void applyZipper() {
        if (zipSet) {
            Toast.makeText(this, getString(R.string.theme_already_applied), Toast.LENGTH_SHORT).show();
        } else {
            AnalyticsLogger.instance.logEvent(this, "preview_zip_set_click");

            zipSet = true;
            ImageView ivTick = getBinding().arrowView;
            ViewExtensionsKt.visible(ivTick);
            getBinding().labelView
                    .setText(getString(R.string.applied));
            getBinding().contentLayout
                    .setBackground(androidx.core.content.ContextCompat
                            .getDrawable(this, R.drawable.bg_button_applied));

            // Save the chosen zipper and announce the theme change
            PrefUtils.Companion companion = PrefUtils.Companion;
            // KEY_ZIPPER_SAVE together with MODE_LOCK_ZIPPER set to true is exactly what
            // ZipActivity needs to mark this index. Writing only the index would leave the list
            // unmarked if the mode were off.
            companion.getInstance().putInt("KEY_ZIPPER_SAVE", zipIndex);
            companion.getInstance().putBoolean("MODE_LOCK_ZIPPER", true);
            // The broadcast carries no extras, so listeners can learn the new index only from the
            // preferences just written.
            sendBroadcast(new Intent("ACTION_CHANGE_THEME"));
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        ImageView ivLeft = getBinding().controlBar.imageOne;

        // Function1 wrapper for setOnClick. super(1) is the arity, and invoke returns
        // Unit.INSTANCE.
        final class BackClickListener extends Lambda implements Function1 {
            public final void onClick(View view) {
                AnalyticsLogger.instance.logEvent(ZipperPreviewActivity.this, "preview_zip_back_click");
                ZipperPreviewActivity.this.onBackPressed();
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
        ImageView ivRight = getBinding().controlBar.imageTwo;

        final class HomeClickListener extends Lambda implements Function1 {
            public final void onClick(View view) {
                AnalyticsLogger.instance.logEvent(ZipperPreviewActivity.this, "preview_zip_home_click");
                // navigateTo starts HomeActivity with no extras. finishAffinity then closes this
                // activity and those below it in the same task, so back does not return to the
                // theme screens.
                ZipperPreviewActivity.this.navigateTo(HomeActivity.class, null);
                ZipperPreviewActivity.this.finishAffinity();
            }

            HomeClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                onClick((View) value);
                return Unit.INSTANCE;
            }
        }

        ViewExtensionsKt.setOnClick(ivRight, new HomeClickListener());
        LinearLayout btnSet = getBinding().contentLayout;

        final class SetClickListener extends Lambda implements Function1 {
            SetClickListener() {
                super(1);
            }

            public final void onClick(View view) {
                applyZipper();
            }

            @Override
            public Object invoke(Object value) {
                onClick((View) value);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setOnClick(btnSet, new SetClickListener());

        getBinding().lockView.setCompleteListener(new ZipperScreenLockView.OnCompleteListener() {
            @Override
            public void onComplete() {
                // On onComplete, the toolbar panel and Set button hidden by onStart are shown
                // again.
                RelativeLayout root = getBinding().controlBar.getRoot();
                ViewExtensionsKt.visible(root);
                LinearLayout btnSet = getBinding().contentLayout;
                ViewExtensionsKt.visible(btnSet);
            }

            @Override
            public void onStart() {
                // gone takes the panel and the Set button out of layout, unlike invisible, while
                // the lock view is being worked.
                RelativeLayout root = getBinding().controlBar.getRoot();
                ViewExtensionsKt.gone(root);
                LinearLayout btnSet = getBinding().contentLayout;
                ViewExtensionsKt.gone(btnSet);
            }
        });
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        TextView tvToolBar = getBinding().controlBar.textOne;
        // invisible hides the title but keeps its space in the toolbar.
        ViewExtensionsKt.invisible(tvToolBar);
        getBinding().controlBar.imageTwo.setImageResource(R.drawable.ic_home);
        ImageView ivTick = getBinding().arrowView;
        // The tick stays hidden until applyZipper shows it.
        ViewExtensionsKt.gone(ivTick);
        AnalyticsLogger.instance.logEvent(this, "preview_zip_view");
    }
}
