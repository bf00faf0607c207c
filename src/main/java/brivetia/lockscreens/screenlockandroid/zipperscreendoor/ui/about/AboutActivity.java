/*
 * Shows the About screen. The base activity inflates ConstraintTwoTextBinding, setupListeners
 * fills the title bar and the version line and logs a "view_about_app" event, and setupViews wires
 * the back icon and the policy link.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.about;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.AnalyticsLogger;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;
import kotlin.Unit;
import app.databinding.ConstraintTwoTextBinding;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.policy.PolicyActivity;

public final class AboutActivity extends BaseActivity<ConstraintTwoTextBinding> {
    public AboutActivity() {
        super(inflater -> ConstraintTwoTextBinding.inflate((LayoutInflater) inflater));
    }

    @Override // app.ui.base.BaseActivity
    public void setupListeners() {
        getBinding().controlBar.textOne.setText(getString(R.string.about));
        ImageView ivRight = getBinding().controlBar.imageTwo;
        ViewExtensionsKt.invisible(ivRight);
        // The version shown is the literal 1.0.3 after the localized label, not a value read from
        // the package at run time, so it changes only when this string is edited.
        getBinding().subtitleView.setText(getString(R.string.version) + " 1.0.3");
        AnalyticsLogger.instance.logEvent(this, "view_about_app");
    }

    @Override // app.ui.base.BaseActivity
    public void setupViews() {
        ImageView ivLeft = getBinding().controlBar.imageOne;
        ViewExtensionsKt.setOnClick(ivLeft, view -> {
            onBackPressed();
            // The click callback must return a value, and Unit.INSTANCE is returned to satisfy it.
            return Unit.INSTANCE;
        });
        TextView tvPolicy = getBinding().titleView;
        ViewExtensionsKt.setOnClick(tvPolicy, view -> {
            // Tapping the title view opens PolicyActivity through the base class's navigateTo
            // helper, passing null as its second argument.
            navigateTo(PolicyActivity.class, null);
            return Unit.INSTANCE;
        });
    }
}
