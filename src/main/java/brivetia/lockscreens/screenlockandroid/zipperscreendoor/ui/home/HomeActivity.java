/*
 * Runs the home screen. It wires taps on the DetailScreenBinding views to analytics events and
 * screen navigation, turns the lock screen on and off, and chooses between a rating dialog and an
 * exit dialog on back press. The screens share state through PrefUtils keys. ENABLE_LOCK holds the
 * lock switch, and an empty KEY_SET_ANSWER means no password is stored. COUNT_OPEN_HOME and
 * SHOW_TUTORIAL_HOME drive one-time setup. toggleLock handles a tap on the lock icon, and
 * clearNavigating applies the same rules without a tap. returnHandled, together with onRestart and
 * onResume, reacts once to coming back from the overlay-permission settings screen.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import app.databinding.DetailScreenBinding;

import dialog.ExitDialog;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.service.LockScreenService;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.service.ServiceWorker;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.capture.CaptureActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.confirm_pass.ConfirmPassActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock.FingerLockActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.pass.LockOptionsActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.setting.SettingActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.sounds.SoundsActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.door.DoorActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.wallpaper.WallpaperActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.zip.ZipActivity;

import app.foregroundservice.ServiceRunner;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import ratingdialog.RatingDialog;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.settings.AnalyticsLogger;
import app.settings.PermissionHelper;
import app.settings.PrefUtils;
import app.settings.WallDatabaseSeeder;

public final class HomeActivity extends BaseActivity<DetailScreenBinding> {
    // Set to false once the overlay permission screen has been opened
    private boolean returnHandled = true;
    // Counter values at which pressing back offers the rating dialog
    private final ArrayList<String> allowedRatingCounts = new ArrayList<>(Arrays.asList("2", "4", "6", "8", "10"));

    /**
     * HomeBindingInflater supplies the DetailScreenBinding that every getBinding() call in this
     * class expects.
     */
    public HomeActivity() {
        super(HomeBindingInflater.INSTANCE);
    }

    /**
     * Builds an ExitDialog whose callback calls finishAffinity, which closes every activity of
     * this app in the current task, not only this screen.
     */
    private final void showExitDialog() {
        new ExitDialog(this, false, new Function0<Unit>() {
            public final void finishApp() {
                HomeActivity.this.finishAffinity();
            }

            @Override
            public Unit invoke() {
                finishApp();
                return Unit.INSTANCE;
            }
        }).show();
    }

    /**
     * Static so that the lambda posted in clearNavigating can call it; it hides the success text
     * about one second after clearNavigating shows it.
     */
    private static final void hideSuccessMessage(HomeActivity activity) {
        TextView tvSuccessfully = activity.getBinding().detailText;
        ViewExtensionsKt.gone(tvSuccessfully);
    }

    /**
     * Passes three callbacks to RatingDialog. RatingFeedbackAction receives a rating string and
     * opens an email chooser. ReviewRequestAction starts the Play in-app review. The last one
     * closes the task with finishAffinity.
     */
    private final void showRatingDialog(Activity activity) {
        RatingDialog ratingDialog = new RatingDialog(
                activity,
                true,
                new RatingFeedbackAction(activity, this),
                new ReviewRequestAction(activity, this),
                new Function0<Unit>() {
                    public final void finishApp() {
                        HomeActivity.this.finishAffinity();
                    }

                    @Override
                    public Unit invoke() {
                        finishApp();
                        return Unit.INSTANCE;
                    }
                }
        );
        ratingDialog.show();
    }

    /**
     * Handles a tap on the lock icon and needs PermissionHelper to report overlay permission. If
     * the service is running, the tap flips ENABLE_LOCK and the icon: for example, false becomes
     * true and the icon shows ic_lock_on. If the service is stopped and a password exists, the tap
     * starts the service and the periodic worker and sets ENABLE_LOCK to true. If no password
     * exists, the tap opens LockOptionsActivity. Without overlay permission the tap opens the
     * system settings screen, but only on API 23 or later when the platform also denies the
     * permission; otherwise it does nothing.
     */
    private final void toggleLock() {
        if (PermissionHelper.instance.canDrawOverlays(this)) {
            if (ServiceRunner.INSTANCE.isServiceRunning(this, LockScreenService.class)) {
                if (!PrefUtils.Companion.getInstance().getBoolean("ENABLE_LOCK", false)) {
                    AnalyticsLogger.instance.logEvent(this, "home_on_enter_click");
                    PrefUtils.Companion.getInstance().putBoolean("ENABLE_LOCK", true);

                    this.getBinding().primaryImage.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_lock_on)
                    );
                    PrefUtils.Companion.getInstance().putBoolean("ENABLE_LOCK", true);
                } else {
                    AnalyticsLogger.instance.logEvent(this, "home_off_enter_click");
                    PrefUtils.Companion.getInstance().putBoolean("ENABLE_LOCK", false);

                    this.getBinding().primaryImage.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_lock_off)
                    );
                    PrefUtils.Companion.getInstance().putBoolean("ENABLE_LOCK", false);
                }
            } else {
                // An empty string, which is also the default, means no password is stored, so the
                // lock can only be started once KEY_SET_ANSWER holds something.
                if (!Intrinsics.areEqual(PrefUtils.Companion.getInstance().getString("KEY_SET_ANSWER", ""), "")) {
                    AnalyticsLogger.instance.logEvent(this, "home_on_enter_click");

                    this.getBinding().primaryImage.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_lock_on)
                    );
                    ServiceRunner.INSTANCE.startServiceCompat(this, LockScreenService.class);
                    // The periodic worker is enqueued every time the service is started from here,
                    // so both run together.
                    ServiceWorker.COMPANION.enqueuePeriodicWork(this);
                    PrefUtils.Companion.getInstance().putBoolean("ENABLE_LOCK", true);
                } else {
                    navigateTo(LockOptionsActivity.class, null);
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + getPackageName())
                );
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Once the settings screen is started, returnHandled is cleared so that the next
                // onRestart or onResume calls markNavigating one time on the way back.
                startActivityForResult(intent, 100);
                returnHandled = false;
            }
        }
    }

    /**
     * With no stored password, this opens LockOptionsActivity to create one; otherwise it opens
     * ConfirmPassActivity.
     */
    private final void openPasswordSetup() {
        if (Intrinsics.areEqual(PrefUtils.Companion.getInstance().getString("KEY_SET_ANSWER", ""), "")) {
            navigateTo(LockOptionsActivity.class, null);
        } else {
            navigateTo(ConfirmPassActivity.class, null);
        }
    }

    /**
     * Registers one click handler per view through ViewExtensionsKt.setOnClick, which takes a
     * Kotlin Function1 returning Unit; each invoke passes the call on to a plain onClick. The lock
     * and password taps go through the static onLockClicked and onPassClicked helpers to reach the
     * private methods.
     */
    @Override
    public void setupViews() {
        super.setupViews();

        {
            ImageView ivLock = this.getBinding().primaryImage;
            ViewExtensionsKt.setOnClick(
                    ivLock,
                    new Function1<View, Unit>() {
                        public final void onClick(View it) {
                            HomeActivity.onLockClicked(HomeActivity.this);
                        }

                        @Override
                        public Unit invoke(View view) {
                            onClick(view);
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        {
            ImageView ivCapture = this.getBinding().secondaryImage;
            ViewExtensionsKt.setOnClick(
                    ivCapture,
                    new Function1<View, Unit>() {
                        public final void onClick(View it) {
                            AnalyticsLogger.instance.logEvent(HomeActivity.this, "home_capture_click");
                            HomeActivity.this.navigateTo(CaptureActivity.class, null);
                        }

                        @Override
                        public Unit invoke(View view) {
                            onClick(view);
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        {
            ImageView ivSetting = this.getBinding().tertiaryImage;
            ViewExtensionsKt.setOnClick(
                    ivSetting,
                    new Function1<View, Unit>() {
                        public final void onClick(View it) {
                            AnalyticsLogger.instance.logEvent(HomeActivity.this, "home_setting_click");
                            HomeActivity.this.navigateTo(SettingActivity.class, null);
                        }

                        @Override
                        public Unit invoke(View view) {
                            onClick(view);
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        {
            // headerLayout is the password entry; its title switches between set and change in
            // setupListeners and onResultOk.
            LinearLayout btnPass = this.getBinding().headerLayout;
            ViewExtensionsKt.setOnClick(
                    btnPass,
                    new Function1<View, Unit>() {
                        public final void onClick(View it) {
                            AnalyticsLogger.instance.logEvent(HomeActivity.this, "home_set_change_click");
                            HomeActivity.onPassClicked(HomeActivity.this);
                        }

                        @Override
                        public Unit invoke(View view) {
                            onClick(view);
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        {
            LinearLayout btnFinger = this.getBinding().bodyLayout;
            ViewExtensionsKt.setOnClick(
                    btnFinger,
                    new Function1<View, Unit>() {
                        public final void onClick(View it) {
                            AnalyticsLogger.instance.logEvent(HomeActivity.this, "home_finger_click");
                            HomeActivity.this.navigateTo(FingerLockActivity.class, null);
                        }

                        @Override
                        public Unit invoke(View view) {
                            onClick(view);
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        {
            LinearLayout btnZip = this.getBinding().footerLayout;
            ViewExtensionsKt.setOnClick(
                    btnZip,
                    new Function1<View, Unit>() {
                        public final void onClick(View it) {
                            AnalyticsLogger.instance.logEvent(HomeActivity.this, "home_zip_theme_click");
                            HomeActivity.this.navigateTo(ZipActivity.class, null);
                        }

                        @Override
                        public Unit invoke(View view) {
                            onClick(view);
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        {
            LinearLayout btnDoor = this.getBinding().leftPanel;
            ViewExtensionsKt.setOnClick(
                    btnDoor,
                    new Function1<View, Unit>() {
                        public final void onClick(View it) {
                            AnalyticsLogger.instance.logEvent(HomeActivity.this, "home_door_theme_click");
                            HomeActivity.this.navigateTo(DoorActivity.class, null);
                        }

                        @Override
                        public Unit invoke(View view) {
                            onClick(view);
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        {
            LinearLayout btnSound = this.getBinding().rightPanel;
            ViewExtensionsKt.setOnClick(
                    btnSound,
                    new Function1<View, Unit>() {
                        public final void onClick(View it) {
                            AnalyticsLogger.instance.logEvent(HomeActivity.this, "home_unlock_sound_click");
                            HomeActivity.this.navigateTo(SoundsActivity.class, null);
                        }

                        @Override
                        public Unit invoke(View view) {
                            onClick(view);
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        {
            LinearLayout btnWallpaper = this.getBinding().bottomPanel;
            ViewExtensionsKt.setOnClick(
                    btnWallpaper,
                    new Function1<View, Unit>() {
                        public final void onClick(View it) {
                            AnalyticsLogger.instance.logEvent(HomeActivity.this, "home_wallpaper_click");
                            HomeActivity.this.navigateTo(WallpaperActivity.class, null);
                        }

                        @Override
                        public Unit invoke(View view) {
                            onClick(view);
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        {
            // A tap on the tutorial overlay hides it. setupListeners shows it only while
            // SHOW_TUTORIAL_HOME is true and then sets that key to false, so the overlay normally
            // appears once.
            RelativeLayout viewTutorial = this.getBinding().overlayLayout;
            ViewExtensionsKt.setOnClick(
                    viewTutorial,
                    new Function1<View, Unit>() {
                        public final void onClick(View it) {
                            RelativeLayout viewTutorial = HomeActivity.binding(HomeActivity.this).overlayLayout;
                            ViewExtensionsKt.gone(viewTutorial);
                        }

                        @Override
                        public Unit invoke(View view) {
                            onClick(view);
                            return Unit.INSTANCE;
                        }
                    }
            );
        }
    }

    /**
     * Raises COUNT_OPEN_HOME by one on each call. Only the call that brings it to 1 seeds the
     * wallpaper categories and wallpapers: for example, 0 becomes 1 and seeding runs, while 1
     * becomes 2 and it is skipped. It then shows the success text when the intent carries
     * APPLY_SOUND, and finally brings the lock icon and ENABLE_LOCK in line with the permission,
     * the service and the stored password.
     */
    @Override
    public void clearNavigating() {
        super.clearNavigating();
        int countOpen = PrefUtils.Companion.getInstance().getInt("COUNT_OPEN_HOME", 0) + 1;
        PrefUtils.Companion.getInstance().putInt("COUNT_OPEN_HOME", countOpen);
        if (countOpen == 1) {
            WallDatabaseSeeder.instance.seedWallCategories(this);
            WallDatabaseSeeder.instance.seedWallpapers(this);
        }
        // Any exception thrown while reading the intent extra or showing the message is swallowed,
        // so the lock-state sync below still runs.
        try {
            if (getIntent().getBooleanExtra("APPLY_SOUND", false)) {
                TextView tvSuccessfully = this.getBinding().detailText;
                ViewExtensionsKt.visible(tvSuccessfully);
                // The Runnable is posted to the main looper's Handler and delayed by 1000 ms; it
                // is not removed if the activity goes away first.
                new Handler(getMainLooper()).postDelayed(() -> hideSuccessMessage(HomeActivity.this), 1000L);
            }
        } catch (Exception e) {
            // Ignore
        }
        // This follows toggleLock's rules without a tap. The service is auto-started when a
        // password exists, and every other branch writes ENABLE_LOCK to match the icon it sets.
        if (PermissionHelper.instance.canDrawOverlays(this)) {
            if (!ServiceRunner.INSTANCE.isServiceRunning(this, LockScreenService.class)) {
                if (!Intrinsics.areEqual(PrefUtils.Companion.getInstance().getString("KEY_SET_ANSWER", ""), "")) {
                    this.getBinding().primaryImage.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_lock_on)
                    );
                    ServiceRunner.INSTANCE.startServiceCompat(this, LockScreenService.class);
                    ServiceWorker.COMPANION.enqueuePeriodicWork(this);
                    PrefUtils.Companion.getInstance().putBoolean("ENABLE_LOCK", true);
                } else {
                    this.getBinding().primaryImage.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_lock_off)
                    );
                    PrefUtils.Companion.getInstance().putBoolean("ENABLE_LOCK", false);
                }
            } else {
                // A running service keeps the lock as the user last left it: the icon follows
                // ENABLE_LOCK.
                this.getBinding().primaryImage.setImageDrawable(
                        ContextCompat.getDrawable(this, PrefUtils.Companion.getInstance().getBoolean("ENABLE_LOCK", false)
                                ? R.drawable.ic_lock_on : R.drawable.ic_lock_off)
                );
            }
        } else {
            // Without overlay permission, the icon shows off and ENABLE_LOCK is forced to false
            // whatever value it held before.
            this.getBinding().primaryImage.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_lock_off)
            );
            PrefUtils.Companion.getInstance().putBoolean("ENABLE_LOCK", false);
        }
    }

    /**
     * Logs the home view, selects the subtitle TextView, shows the tutorial overlay only on its
     * first showing, and sets the password title from whether KEY_SET_ANSWER is empty.
     */
    @Override
    public void setupListeners() {
        super.setupListeners();
        AnalyticsLogger.instance.logEvent(this, "home_view");
        this.getBinding().subtitleText.setSelected(true);
        if (PrefUtils.Companion.getInstance().getBoolean("SHOW_TUTORIAL_HOME", true)) {
            RelativeLayout viewTutorial = this.getBinding().overlayLayout;
            ViewExtensionsKt.visible(viewTutorial);
            PrefUtils.Companion.getInstance().putBoolean("SHOW_TUTORIAL_HOME", false);
        } else {
            RelativeLayout viewTutorial = this.getBinding().overlayLayout;
            ViewExtensionsKt.gone(viewTutorial);
        }
        if (Intrinsics.areEqual(PrefUtils.Companion.getInstance().getString("KEY_SET_ANSWER", ""), "")) {
            this.getBinding().titleText.setText(getString(R.string.set_password));
        } else {
            this.getBinding().titleText.setText(getString(R.string.change_password));
        }
    }

    /**
     * Sets the password title again, since KEY_SET_ANSWER may have changed while another screen
     * was open.
     */
    @Override
    public void onResultOk() {
        super.onResultOk();
        if (Intrinsics.areEqual(PrefUtils.Companion.getInstance().getString("KEY_SET_ANSWER", ""), "")) {
            this.getBinding().titleText.setText(getString(R.string.set_password));
        } else {
            this.getBinding().titleText.setText(getString(R.string.change_password));
        }
    }

    /**
     * Until PrefUtils reports the app as rated, the open count is turned into a string and checked
     * against allowedRatingCounts. With a count of 4 the rating dialog appears; with 5 or 11 the
     * exit dialog appears. Once the app is rated, the exit dialog is always shown.
     */
    @Override
    public void onBackPressed() {
        if (!PrefUtils.Companion.getInstance().isRated()) {
            if (allowedRatingCounts.contains(String.valueOf(PrefUtils.Companion.getInstance().getOpenCount()))) {
                showRatingDialog(this);
            } else {
                showExitDialog();
            }
        } else {
            showExitDialog();
        }
    }

    /**
     * onRestart runs before onResume on the way back from the settings screen, so whichever runs
     * first resets the flag and the other does nothing; markNavigating therefore runs once per
     * trip.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!returnHandled) {
            returnHandled = true;
            markNavigating();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!returnHandled) {
            returnHandled = true;
            markNavigating();
        }
    }

    /**
     * Static accessor that lets the anonymous listener classes reach the binding through the
     * activity they were created with.
     */
    public static final DetailScreenBinding binding(HomeActivity homeActivity) {
        return homeActivity.getBinding();
    }

    /**
     * Static bridge from the lock-icon listener to the private toggleLock.
     */
    public static final void onLockClicked(HomeActivity homeActivity) {
        homeActivity.toggleLock();
    }

    /**
     * Static bridge from the password-button listener to the private openPasswordSetup.
     */
    public static final void onPassClicked(HomeActivity homeActivity) {
        homeActivity.openPasswordSetup();
    }
}
