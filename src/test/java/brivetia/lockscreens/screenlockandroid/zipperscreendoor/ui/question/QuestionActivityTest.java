/*
 * Checks the security-question screen that follows a new PIN, opened with the same "type" and
 * "pass" extras PinLockActivity sends. The test picks a question from the popup list, types an
 * answer and taps done. It then expects the question index, the trimmed answer, the password under
 * its type key, that type as the default and the lock enabled to be saved, followed by a move to
 * HomeActivity. A blank answer stops with a toast and leaves the answer unsaved.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.question;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.freshPrefs;
import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {
    private PrefUtils prefs;
    private QuestionActivity activity;

    @Before
    public void openScreen() {
        prefs = freshPrefs();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra("type", "KEY_PIN_PASSWORD").putExtra("pass", "1234");
        activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().visible().get();
    }

    @Test
    public void pickedQuestionAndAnswerAreSavedWithThePassword() {
        tap(activity.findViewById(R.id.leftPanel));
        // The popup is not a child of the activity, so it is found through the application shadow
        // as the most recent popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        // Idling the main looper lets the popup's RecyclerView lay out its rows. Before that,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        // The row at position 3 carries question3, and choosing it saves 3 under KEY_SET_QUESTION.
        TextView row = (TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.counterText);
        assertEquals(activity.getString(R.string.question3), row.getText().toString());
        tap(list.findViewHolderForAdapterPosition(3).itemView);
        // Choosing a row closes the popup and copies its text into the subtitle label.
        assertFalse(popup.isShowing());
        assertEquals(activity.getString(R.string.question3),
                ((TextView) activity.findViewById(R.id.subtitleLabel)).getText().toString());

        ((EditText) activity.findViewById(R.id.input)).setText("  Rex ");
        // titleLabel acts as the done button. The answer "  Rex " is saved trimmed, as "Rex".
        tap(activity.findViewById(R.id.titleLabel));
        assertEquals(3, prefs.getInt("KEY_SET_QUESTION", 0));
        assertEquals("Rex", prefs.getString("KEY_SET_ANSWER", ""));
        // The password from the "pass" extra is saved only at this point, together with the
        // answer.
        assertEquals("1234", prefs.getString("KEY_PIN_PASSWORD", ""));
        assertEquals("KEY_PIN_PASSWORD", prefs.getString("DEFAULT_TYPE_PASSWORD", ""));
        // Finishing this step also turns the lock on.
        assertTrue(prefs.getBoolean("ENABLE_LOCK", false));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneWithABlankAnswerAsksForOne() {
        ((EditText) activity.findViewById(R.id.input)).setText("   ");
        // A whitespace-only answer counts as blank, so it must be trimmed before the empty check.
        tap(activity.findViewById(R.id.titleLabel));
        assertEquals(activity.getString(R.string.answerRequired), ShadowToast.getTextOfLatestToast());
        // The answer key still reads as its default, and no screen is started.
        assertEquals("", prefs.getString("KEY_SET_ANSWER", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
