/*
 * Robolectric tests for drawing a new pattern twice. After the first drawing labelFour asks for
 * confirmation; a matching second drawing goes to QuestionActivity with the PatternHasher SHA-1 as
 * the "pass" extra when no answer is saved, or, with an answer, stores the hash, makes the pattern
 * the default lock and sets result -1. Drawings under four cells show the hint in the error
 * colour, and a different second drawing reports a mismatch.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.drawPattern;
import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.freshPrefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.question.QuestionActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.LockPatternView.Cell;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.PatternHasher;

@RunWith(RobolectricTestRunner.class)
public class PatternLockActivityTest {
    private PrefUtils prefs;
    private PatternLockActivity activity;
    private View grid;
    private TextView message;
    private TextView status;

    @Before
    public void openScreen() {
        prefs = freshPrefs();
        // visible() lays out the grid so it has a size for the drawn gestures.
        activity = Robolectric.buildActivity(PatternLockActivity.class).setup().visible().get();
        grid = activity.findViewById(R.id.patternView);
        message = activity.findViewById(R.id.labelOne);
        status = activity.findViewById(R.id.labelFour);
    }

    @Test
    public void samePatternTwiceWithoutAnAnswerAsksTheQuestion() {
        drawPattern(grid, 0, 1, 2, 5);
        assertEquals(activity.getString(R.string.confirm_pattern), status.getText().toString());
        drawPattern(grid, 0, 1, 2, 5);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("KEY_PATTERN_PASSWORD", next.getStringExtra("type"));
        // Cell indexes map as row*3+column, so 0, 1, 2, 5 are (0,0), (0,1), (0,2) and (1,2).
        assertEquals(PatternHasher.patternToSha1(Arrays.asList(
                Cell.of(0, 0), Cell.of(0, 1), Cell.of(0, 2), Cell.of(1, 2))), next.getStringExtra("pass"));
    }

    @Test
    public void samePatternTwiceWithAnAnswerSavesIt() {
        prefs.putString("KEY_SET_ANSWER", "blue");
        drawPattern(grid, 6, 4, 2, 5);
        drawPattern(grid, 6, 4, 2, 5);
        assertEquals("KEY_PATTERN_PASSWORD", prefs.getString("DEFAULT_TYPE_PASSWORD", ""));
        // 40 characters is the hex length of a SHA-1 digest, so the hash is stored and not the
        // cell list.
        assertEquals(40, prefs.getString("KEY_PATTERN_PASSWORD", "").length());
        assertEquals(-1, shadowOf(activity).getResultCode());
    }

    @Test
    public void fewerThanFourCellsShowTheHintInTheErrorColour() {
        // Three cells are below the minimum of four.
        drawPattern(grid, 0, 1, 2);
        assertEquals(activity.getString(R.string.pattern_hint), message.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.color_error), message.getCurrentTextColor());
        // The status stays at draw_pattern, so the short drawing was not taken as the first entry.
        assertEquals(activity.getString(R.string.draw_pattern), status.getText().toString());
    }

    @Test
    public void aDifferentSecondPatternIsAMismatch() {
        drawPattern(grid, 0, 1, 2, 5);
        // 0, 3, 6, 7 differs from the first drawing, so the status shows pattern_mismatch and
        // nothing is launched.
        drawPattern(grid, 0, 3, 6, 7);
        assertEquals(activity.getString(R.string.pattern_mismatch), status.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
