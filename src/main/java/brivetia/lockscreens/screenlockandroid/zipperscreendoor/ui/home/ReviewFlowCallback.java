/*
 * Success callback for the Play in-app review flow: it records the app as rated and then closes
 * every activity of this app in the current task.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.settings.PrefUtils;

final class ReviewFlowCallback extends Lambda<Unit> implements Function1<Void, Unit> {
    final HomeActivity homeActivity;

    ReviewFlowCallback(HomeActivity activity) {
        super(1);
        this.homeActivity = activity;
    }

    /**
     * The Void result carries nothing and is ignored.
     */
    public final void onReviewFinished(Void result) {
        PrefUtils.Companion.getInstance().markRated();
        homeActivity.finishAffinity();
    }

    @Override
    public Unit invoke(Void result) {
        onReviewFinished(result);
        return Unit.INSTANCE;
    }
}
