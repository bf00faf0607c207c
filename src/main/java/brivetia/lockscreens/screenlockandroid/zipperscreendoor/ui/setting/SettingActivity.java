/*
 * A settings screen with rows for language, share, rate and about, plus a toolbar titled Settings
 * whose left image acts as back. Share, rate and about clear returnHandled before leaving. The
 * next onRestart or onResume sets it back and calls markNavigating once. clearNavigating is
 * overridden to show the saved language's name in titleText and to hide the rate row once the app
 * is rated. onResultOk runs it again when a screen opened from here returns OK.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import app.databinding.ListPanelBinding;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.about.AboutActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.language.LanguageActivity;

import kotlin.Unit;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.settings.AnalyticsLogger;
import utils.AppActions;
import app.settings.LocaleHelper;
import app.settings.PrefUtils;

public final class SettingActivity extends BaseActivity<ListPanelBinding> {
    // False after leaving for share, rate or about; the return is marked as navigation
    private boolean returnHandled = true;

    public SettingActivity() {
        super(SettingBindingInflater.INSTANCE);
    }

    @Override
    public void setupViews() {
        // The toolbar's left image goes through onBackPressed, so it behaves exactly like the back
        // key.
        ImageView ivLeft = getBinding().toolbar.imageOne;
        ViewExtensionsKt.setOnClick(ivLeft, view -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        // Language relies on navigateTo alone, and its outcome comes back through onResultOk.
        LinearLayout btnLanguage = getBinding().firstRow;
        ViewExtensionsKt.setOnClick(btnLanguage, view -> {
            AnalyticsLogger.instance.logEvent(this, "setting_language_click");
            navigateTo(LanguageActivity.class, null);
            return Unit.INSTANCE;
        });
        LinearLayout btnShare = getBinding().secondRow;
        ViewExtensionsKt.setOnClick(btnShare, view -> {
            AnalyticsLogger.instance.logEvent(this, "setting_share_click");
            // Share, rate and about leave this screen, so the flag marks the return as navigation
            // (not a return from the background). Language does not set it: navigateTo does.
            returnHandled = false;
            AppActions.instance.shareApp(this);
            return Unit.INSTANCE;
        });
        LinearLayout btnRateUs = getBinding().thirdRow;
        ViewExtensionsKt.setOnClick(btnRateUs, view -> {
            AnalyticsLogger.instance.logEvent(this, "setting_rate_us_click");
            // This sets the same flag as share: rating leaves this screen, and the return must be
            // marked once.
            returnHandled = false;
            AppActions.instance.rateApp(this, getBinding().thirdRow);
            return Unit.INSTANCE;
        });
        LinearLayout btnAbout = getBinding().fourthRow;
        ViewExtensionsKt.setOnClick(btnAbout, view -> {
            AnalyticsLogger.instance.logEvent(this, "setting_about_click");
            // About clears the flag and also goes through navigateTo, whereas language relies on
            // navigateTo alone.
            returnHandled = false;
            navigateTo(AboutActivity.class, null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void clearNavigating() {
        // Maps the saved language code to its display name in titleText. For example, "fr" hits
        // the case for its hash, equals confirms it, and R.string.french is shown.
        String savedLanguage = LocaleHelper.getSavedLanguage(this);
        if (savedLanguage != null) {
            // A null code, an unlisted code, or another string sharing one of these hashes leaves
            // titleText as it was. The code "in" is the one mapped to Indonesian.
            switch (savedLanguage.hashCode()) {
                case 3201:
                    if (!savedLanguage.equals("de")) {
                        break;
                    } else {
                        getBinding().titleText.setText(getResources().getString(R.string.german));
                        break;
                    }
                case 3241:
                    if (!savedLanguage.equals("en")) {
                        break;
                    } else {
                        getBinding().titleText.setText(getResources().getString(R.string.english));
                        break;
                    }
                case 3246:
                    if (!savedLanguage.equals("es")) {
                        break;
                    } else {
                        getBinding().titleText.setText(getResources().getString(R.string.spanish));
                        break;
                    }
                case 3276:
                    if (!savedLanguage.equals("fr")) {
                        break;
                    } else {
                        getBinding().titleText.setText(getResources().getString(R.string.french));
                        break;
                    }
                case 3329:
                    if (!savedLanguage.equals("hi")) {
                        break;
                    } else {
                        getBinding().titleText.setText(getResources().getString(R.string.hindi));
                        break;
                    }
                case 3365:
                    if (!savedLanguage.equals("in")) {
                        break;
                    } else {
                        getBinding().titleText.setText(getResources().getString(R.string.indonesian));
                        break;
                    }
                case 3588:
                    if (!savedLanguage.equals("pt")) {
                        break;
                    } else {
                        getBinding().titleText.setText(getResources().getString(R.string.portuguese));
                        break;
                    }
                case 3886:
                    if (!savedLanguage.equals("zh")) {
                        break;
                    } else {
                        getBinding().titleText.setText(getResources().getString(R.string.chinese));
                        break;
                    }
            }
        }
        // The rate row is only ever hidden here and never made visible again, so it stays gone
        // once the app is rated.
        if (PrefUtils.Companion.getInstance().isRated()) {
            getBinding().thirdRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupListeners() {
        // Sets the toolbar title and hides its right image, then logs the view event once for each
        // setupListeners call.
        getBinding().toolbar.textOne.setText(getString(R.string.settings));
        ImageView ivRight = getBinding().toolbar.imageTwo;
        ViewExtensionsKt.invisible(ivRight);
        AnalyticsLogger.instance.logEvent(this, "setting_view");
    }

    /**
     * Back from a screen opened here (Language saves a new language): shows the saved one again.
     */
    @Override
    public void onResultOk() {
        super.onResultOk();
        clearNavigating();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart is normally followed by onResume. Clearing the flag here means that pair
        // marks only once.
        if (!returnHandled) {
            returnHandled = true;
            markNavigating();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers a return where onRestart did not run, for example a share chooser that only
        // paused this activity without stopping it.
        if (!returnHandled) {
            returnHandled = true;
            markNavigating();
        }
    }
}
