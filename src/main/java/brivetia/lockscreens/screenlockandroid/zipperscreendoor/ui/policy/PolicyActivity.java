/*
 * Loads a bundled HTML page into the WebView below a header whose title is set and whose second
 * icon is hidden. The first icon goes back.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.policy;

import android.view.LayoutInflater;

import app.databinding.WebViewBinding;
import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;

import kotlin.Unit;

/**
 * Shows the privacy policy page shipped in the assets.
 */
public final class PolicyActivity extends BaseActivity<WebViewBinding> {
    static final String POLICY_URL = "file:///android_asset/policy.html";

    public PolicyActivity() {
        super(inflater -> WebViewBinding.inflate((LayoutInflater) inflater));
    }

    @Override
    public void setupListeners() {
        getBinding().includedPad.textOne.setText(getString(R.string.policy_title));
        ViewExtensionsKt.invisible(getBinding().includedPad.imageTwo);
    }

    @Override
    public void setupViews() {
        ViewExtensionsKt.setOnClick(getBinding().includedPad.imageOne, view -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        getBinding().webView.loadUrl(POLICY_URL);
    }
}
