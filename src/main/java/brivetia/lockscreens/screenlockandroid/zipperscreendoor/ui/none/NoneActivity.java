/*
 * A full-screen activity whose only job is to be dismissed. A tap on its root container removes
 * its task, and the back key first starts the home screen and then does the same. When destroyed,
 * it reads the IS_OVERLAY_UNLOCK preference to decide whether to broadcast
 * ACTIVITY_EMPTY_SHOW_LOCK.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.none;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity;
import app.ui.base.ViewExtensionsKt;

import app.databinding.ConstraintRootBinding;

import kotlin.Unit;

import app.settings.PrefUtils;

public final class NoneActivity extends BaseActivity<ConstraintRootBinding> {
    public NoneActivity() {
        super(NoneBindingInflater.INSTANCE);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        ConstraintLayout constraintLayout = getBinding().container;
        ViewExtensionsKt.setOnClick(constraintLayout, view -> {
            finishAndRemoveTask();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Any exception from starting home or removing the task is swallowed, so back never
        // surfaces an error here.
        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.HOME");
            startActivity(intent);
            finishAndRemoveTask();
        } catch (Exception unused) {
        }
    }

    @Override
    protected void onDestroy() {
        // An unset preference counts as false and sends the broadcast. A true value skips the
        // broadcast only once, because it is reset to false right here.
        if (!PrefUtils.Companion.getInstance().getBoolean("IS_OVERLAY_UNLOCK", false)) {
            sendBroadcast(new Intent("ACTIVITY_EMPTY_SHOW_LOCK"));
        } else {
            PrefUtils.Companion.getInstance().putBoolean("IS_OVERLAY_UNLOCK", false);
        }
        super.onDestroy();
    }
}
