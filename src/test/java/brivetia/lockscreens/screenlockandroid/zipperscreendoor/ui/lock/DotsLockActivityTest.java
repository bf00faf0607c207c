/*
 * Robolectric tests for setting a dots password: four seek bars give four digits and tapping
 * labelFour submits them. The first entry asks for confirmation and resets the bars; a matching
 * second entry either goes to QuestionActivity with the lock type and digits as extras when no
 * answer is saved, or stores the digits, makes dots the default lock and finishes with result -1.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.freshPrefs;
import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.question.QuestionActivity;

@RunWith(RobolectricTestRunner.class)
public class DotsLockActivityTest {
    private static final int[] BARS = {R.id.seekBarFirst, R.id.seekBarSecond, R.id.seekBarThird, R.id.seekBarFourth};
    private PrefUtils prefs;
    private DotsLockActivity activity;
    private TextView hint;

    @Before
    public void openScreen() {
        prefs = freshPrefs();
        activity = Robolectric.buildActivity(DotsLockActivity.class).setup().get();
        hint = activity.findViewById(R.id.labelOne);
    }

    /**
     * enter reads exactly four values and sets the bars in BARS order before submitting.
     */
    private void enter(int... dots) {
        for (int i = 0; i < 4; i++) {
            ((SeekBar) activity.findViewById(BARS[i])).setProgress(dots[i]);
        }
        tap(activity.findViewById(R.id.labelFour));
    }

    @Test
    public void sameDotsTwiceWithoutAnAnswerAskTheQuestion() {
        enter(3, 0, 7, 1);
        assertEquals(activity.getString(R.string.dots_confirm), hint.getText().toString());
        // After the first entry the bars are reset, so the first one reads 0.
        assertEquals(0, ((SeekBar) activity.findViewById(R.id.seekBarFirst)).getProgress());
        enter(3, 0, 7, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("KEY_DOT_PASSWORD", next.getStringExtra("type"));
        // The bar values 3, 0, 7 and 1 are joined as the string "3071".
        assertEquals("3071", next.getStringExtra("pass"));
    }

    @Test
    public void sameDotsTwiceWithAnAnswerSaveThem() {
        prefs.putString("KEY_SET_ANSWER", "blue");
        enter(1, 2, 3, 4);
        enter(1, 2, 3, 4);
        assertEquals("1234", prefs.getString("KEY_DOT_PASSWORD", ""));
        assertEquals("KEY_DOT_PASSWORD", prefs.getString("DEFAULT_TYPE_PASSWORD", ""));
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void differentDotsAreWrongInput() {
        enter(1, 2, 3, 4);
        // A second entry that differs shows wrong_input and launches nothing.
        enter(4, 3, 2, 1);
        assertEquals(activity.getString(R.string.wrong_input), hint.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
