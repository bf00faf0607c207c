/*
 * Acts as the rating dialog's feedback callback. It receives the chosen rating as text, opens an
 * email chooser with a SENDTO intent whose mailto URI carries the app name and the rating, and
 * marks the app as rated. It closes the activity task before it starts the chooser.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import app.settings.PrefUtils;

final class RatingFeedbackAction extends Lambda<Unit> implements Function1<String, Unit> {
    final Activity activity;
    final HomeActivity homeActivity;

    RatingFeedbackAction(Activity activity, HomeActivity homeActivity) {
        super(1);
        this.activity = activity;
        this.homeActivity = homeActivity;
    }

    /**
     * trimIndent removes the common leading whitespace from the text before Uri.parse reads it as
     * a mailto URI with subject and body query parts.
     */
    public final void sendFeedbackEmail(String rating) {
        Uri uri = Uri.parse(
                StringsKt.trimIndent("\n                 mailto:feedback@app.example?subject=Review for " +
                        activity.getString(R.string.app_name) +
                        "&body=" + activity.getString(R.string.app_name) +
                        "\n                 Rate : " + rating +
                        "\n                 Content: \n                 ")
        );
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(uri);
        try {
            // finishAffinity is called before the chooser starts, and the chooser is still
            // launched from the same activity.
            homeActivity.finishAffinity();
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_email_app)));
            // Reached only if startActivity did not throw. On ActivityNotFoundException a toast is
            // shown instead and the rated flag stays unset, so onBackPressed can offer the rating
            // dialog again.
            PrefUtils.Companion.getInstance().markRated();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.no_email_app), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Unit invoke(String rating) {
        sendFeedbackEmail(rating);
        return Unit.INSTANCE;
    }
}
