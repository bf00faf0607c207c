/*
 * Drives the PIN setup screen in Robolectric by typing digits on its keypad view and tapping the
 * OK label, then checks the hint text, toasts, started intents and saved preferences. Each test
 * starts from reset preferences and a newly set-up activity. A first OK only records the PIN, and
 * a second OK with the same digits confirms it. A confirmed PIN is either saved at once or handed
 * to the question screen, depending on whether an answer is already stored under KEY_SET_ANSWER.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.freshPrefs;
import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.tap;
import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.question.QuestionActivity;

@RunWith(RobolectricTestRunner.class)
public class PinLockActivityTest {
    /**
     * Kept so a test can seed values such as a stored answer and read back what the screen saved.
     */
    private PrefUtils prefs;
    private PinLockActivity activity;
    private View keypad;
    private TextView reset;
    private TextView ok;
    private TextView hint;

    @Before
    public void openScreen() {
        // Preferences are reset before the activity is built, so no answer, PIN or default type
        // from an earlier test reaches the screen's first reads.
        prefs = freshPrefs();
        activity = Robolectric.buildActivity(PinLockActivity.class).setup().get();
        keypad = activity.findViewById(R.id.pinLockView);
        // The labels have generic ids, and the tests below show their roles: labelTwo resets
        // entry, labelThree is OK, labelFour shows the hint.
        reset = activity.findViewById(R.id.labelTwo);
        ok = activity.findViewById(R.id.labelThree);
        hint = activity.findViewById(R.id.labelFour);
    }

    /**
     * One call is one entry, so calling it twice gives the enter-then-confirm sequence.
     */
    private void enter(String pin) {
        typePin(keypad, pin);
        tap(ok);
    }

    @Test
    public void samePinTwiceWithoutAnAnswerAsksTheQuestion() {
        enter("1234");
        // The first entry only moves the screen to its confirmation step, which the hint switching
        // to confirm_pin shows.
        assertEquals(activity.getString(R.string.confirm_pin), hint.getText().toString());
        enter("1234");
        // With no stored answer, the confirmed PIN is not saved here but passed to
        // QuestionActivity in the "type" and "pass" extras. The question screen then stores it
        // under that type key.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("KEY_PIN_PASSWORD", next.getStringExtra("type"));
        assertEquals("1234", next.getStringExtra("pass"));
    }

    @Test
    public void samePinTwiceWithAnAnswerSavesIt() {
        // The answer is stored after the activity is created, so the test relies on the screen
        // reading it when the PIN is confirmed, not in onCreate.
        prefs.putString("KEY_SET_ANSWER", "blue");
        enter("4321");
        enter("4321");
        assertEquals("4321", prefs.getString("KEY_PIN_PASSWORD", ""));
        assertEquals("KEY_PIN_PASSWORD", prefs.getString("DEFAULT_TYPE_PASSWORD", ""));
        // -1 is Activity.RESULT_OK, so the screen reports success to its caller before finishing,
        // which LockOptionsActivityTest depends on.
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDifferentSecondPinIsWrongInput() {
        enter("1234");
        enter("5678");
        // A confirmation that differs from the first entry leaves the hint on wrong_input and
        // starts nothing.
        assertEquals(activity.getString(R.string.wrong_input), hint.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void okWithNoPinShowsTheEmptyToast() {
        tap(ok);
        // OK with no digits shows a toast instead of moving to the confirmation step.
        assertEquals(activity.getString(R.string.pin_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetStartsOver() {
        enter("1234");
        // The reset label appears only once a first PIN is held.
        assertEquals(View.VISIBLE, reset.getVisibility());
        tap(reset);
        // Reset hides the label again, puts the hint back to enter_pin and drops 1234, so 5678
        // twice below counts as a new pair rather than a mismatch.
        assertEquals(View.INVISIBLE, reset.getVisibility());
        assertEquals(activity.getString(R.string.enter_pin), hint.getText().toString());
        enter("5678");
        enter("5678");
        assertEquals("5678", shadowOf(activity).getNextStartedActivity().getStringExtra("pass"));
    }
}
