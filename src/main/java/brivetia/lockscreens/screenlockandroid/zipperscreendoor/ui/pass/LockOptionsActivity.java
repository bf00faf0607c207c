/*
 * Lets the user pick which lock style to open and shows which one is saved as the default. Each of
 * three rows logs its own analytics event and opens the dots, PIN or pattern lock activity through
 * navigateTo. The back image logs an event and then behaves like the back key. The checkmarks come
 * from the DEFAULT_TYPE_PASSWORD preference. They are drawn at setup and redrawn in onResultOk, so
 * a default saved on a lock screen shows up once that screen returns OK.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.pass;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import app.databinding.ImageGridBinding;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock.DotsLockActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock.PatternLockActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock.PinLockActivity;

import kotlin.Unit;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.settings.AnalyticsLogger;
import app.settings.PrefUtils;

public final class LockOptionsActivity extends BaseActivity<ImageGridBinding> {
    public LockOptionsActivity() {
        super(LockOptionsBindingInflater.INSTANCE);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        ImageView ivLeft = getBinding().imageOne;
        ViewExtensionsKt.setOnClick(ivLeft, view -> {
            AnalyticsLogger.instance.logEvent(this, "lock_option_back_click");
            onBackPressed();
            return Unit.INSTANCE;
        });
        // The top row opens the dots lock, the middle row the PIN lock and the bottom row the
        // pattern lock. Each logs its event before navigating.
        LinearLayout btnDotsLock = getBinding().topContainer;
        ViewExtensionsKt.setOnClick(btnDotsLock, view -> {
            AnalyticsLogger.instance.logEvent(this, "lock_option_dots_click");
            navigateTo(DotsLockActivity.class, null);
            return Unit.INSTANCE;
        });
        LinearLayout btnPinLock = getBinding().middleContainer;
        ViewExtensionsKt.setOnClick(btnPinLock, view -> {
            AnalyticsLogger.instance.logEvent(this, "lock_option_pin_click");
            navigateTo(PinLockActivity.class, null);
            return Unit.INSTANCE;
        });
        LinearLayout btnPatternLock = getBinding().bottomContainer;
        ViewExtensionsKt.setOnClick(btnPatternLock, view -> {
            AnalyticsLogger.instance.logEvent(this, "lock_option_pattern_click");
            navigateTo(PatternLockActivity.class, null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        updateSelectedIcons();
        AnalyticsLogger.instance.logEvent(this, "lock_option_view");
    }

    /**
     * A lock screen opened from here may have saved a new default type, so the checkmarks are
     * drawn again.
     */
    @Override
    public void onResultOk() {
        super.onResultOk();
        updateSelectedIcons();
    }

    // Marks the lock type currently saved as default
    private final void updateSelectedIcons() {
        // All three icons are cleared first, so at most one is checked after the branch below.
        getBinding().imageTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unchecked));
        getBinding().imageFour.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unchecked));
        getBinding().imageThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unchecked));
        // When nothing is saved, or the value matches none of the three keys, every icon stays
        // unchecked.
        String savedType = PrefUtils.Companion.getInstance().getString("DEFAULT_TYPE_PASSWORD", "");
        if (savedType != null) {
            // Each hash constant only narrows the choice, and the equals call beside it confirms
            // the exact key, so a colliding string checks nothing. KEY_PIN_PASSWORD checks
            // imageFour, KEY_DOT_PASSWORD checks imageTwo and KEY_PATTERN_PASSWORD checks
            // imageThree.
            int hashCode = savedType.hashCode();
            if (hashCode != -297867126) {
                if (hashCode != -116705551) {
                    if (hashCode == 508174373 && savedType.equals("KEY_PIN_PASSWORD")) {
                        getBinding().imageFour.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_checked));
                    }
                } else if (savedType.equals("KEY_DOT_PASSWORD")) {
                    getBinding().imageTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_checked));
                }
            } else if (savedType.equals("KEY_PATTERN_PASSWORD")) {
                getBinding().imageThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_checked));
            }
        }
    }
}
