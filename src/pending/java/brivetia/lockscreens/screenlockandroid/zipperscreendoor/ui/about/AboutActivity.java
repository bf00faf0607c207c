package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.about;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.AnalyticsLogger;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;
import kotlin.Unit;
import databinding.ActivityAboutBinding;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.policy.PolicyActivity;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    public AboutActivity() {
        super(inflater -> ActivityAboutBinding.inflate((LayoutInflater) inflater));
    }

    @Override // app.ui.base.BaseActivity
    public void setupListeners() {
        ((ActivityAboutBinding) getBinding()).includedPanel.titleView.setText(getString(R.string.about));
        ImageView imageView = ((ActivityAboutBinding) getBinding()).includedPanel.ivRight;
        ViewExtensionsKt.invisible(imageView);
        ((ActivityAboutBinding) getBinding()).subtitleView.setText(getString(R.string.version) + " 1.0.3");
        // Logs once for every call to setupListeners.
        AnalyticsLogger.instance.logEvent(this, "view_about_app");
    }

    @Override // app.ui.base.BaseActivity
    public void setupViews() {
        ImageView imageView = ((ActivityAboutBinding) getBinding()).includedPanel.ivLeft;
        ViewExtensionsKt.setOnClick(imageView, view -> {
            onBackPressed();
            // The click callback must return a value, and Unit.INSTANCE is returned to satisfy it.
            return Unit.INSTANCE;
        });
        TextView textView = ((ActivityAboutBinding) getBinding()).tvPolicy;
        ViewExtensionsKt.setOnClick(textView, view -> {
            navigateTo(PolicyActivity.class, null);
            return Unit.INSTANCE;
        });
    }
}
