/*
 * Acts as a pass-through screen. Once setupListeners runs, it starts WelcomeBackActivity through
 * the base activity's result launcher, sets result code 2572 and closes itself. Back presses are
 * ignored, and every resume or restart calls markNavigating.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.welcome_back;

import android.content.Intent;

import app.ui.base.BaseActivity;
import app.databinding.PlaceholderBinding;

public final class LoadingActivity extends BaseActivity<PlaceholderBinding> {

    /**
     * The next screen is launched before finish(), and the result is set before finish() so that
     * the caller receives it.
     */
    private final void launchWelcomeBack() {
        Intent intent = new Intent(this, WelcomeBackActivity.class);
        getResetLauncher().launch(intent);

        setResult(2572);
        finish();
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        launchWelcomeBack();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        this.markNavigating();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.markNavigating();
    }

    @Override
    public void onBackPressed() {

    }

    public LoadingActivity() {
        super(LoadingActivityInflater.INSTANCE);
    }
}
