package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.settings.PrefUtils;
import app.ui.base.ViewExtensionsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;

/**
 * Actions that leave the app for another one: sharing the app's store link and opening its store
 * page to rate it.
 */
public final class AppActions {
    public static final AppActions instance = new AppActions();

    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    private AppActions() {
    }

    public void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, STORE_LINK + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
    }

    /**
     * Opens this package's page in the store app, or in the browser when no store app is
     * installed. The app then counts as rated and the view that offered the rating goes.
     */
    public void rateApp(Activity activity, View view) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + packageName)));
        }
        PrefUtils.Companion.getInstance().markRated();
        ViewExtensionsKt.gone(view);
    }
}
