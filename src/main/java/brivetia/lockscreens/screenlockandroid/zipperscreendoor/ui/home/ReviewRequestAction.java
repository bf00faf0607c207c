/*
 * Starts Google Play's in-app review for the rating dialog. requestReview asks a ReviewManager for
 * a ReviewInfo, which arrives asynchronously. On success it launches the review flow, and
 * ReviewFlowCallback handles a successful launch. If the request fails, the task is closed without
 * marking the app rated.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewRequestAction extends Lambda<Unit> implements Function0<Unit> {
    final Activity activity;
    final HomeActivity homeActivity;

    ReviewRequestAction(Activity activity, HomeActivity homeActivity) {
        super(0);
        this.activity = activity;
        this.homeActivity = homeActivity;
    }

    /**
     * Runs when the ReviewInfo request completes, whether it succeeded or failed. If the task
     * succeeded with a null result, checkNotNull throws.
     */
    private static final void onReviewFlowReady(ReviewManager reviewManager, Activity activity, HomeActivity homeActivity, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Intrinsics.checkNotNull(reviewInfo);
            Task launchTask = reviewManager.launchReviewFlow(activity, reviewInfo);
            Function1 callback = new ReviewFlowCallback(homeActivity);
            // Only a success listener is attached, so markRated and finishAffinity run only when
            // launchReviewFlow succeeds.
            launchTask.addOnSuccessListener(result -> invokeCallback(callback, result));
            return;
        }
        homeActivity.finishAffinity();
    }

    private static final void invokeCallback(Function1 callback, Object result) {
        callback.invoke(result);
    }

    /**
     * Creates a new ReviewManager from the stored activity on each call; nothing is cached between
     * calls.
     */
    public final void requestReview() {
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        Task requestReviewFlow = reviewManager.requestReviewFlow();
        requestReviewFlow.addOnCompleteListener(task -> onReviewFlowReady(reviewManager, activity, homeActivity, task));
    }

    @Override
    public Unit invoke() {
        requestReview();
        return Unit.INSTANCE;
    }
}
