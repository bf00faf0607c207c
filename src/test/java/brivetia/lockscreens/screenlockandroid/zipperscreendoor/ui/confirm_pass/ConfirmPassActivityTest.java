/*
 * Robolectric tests drive ConfirmPassActivity through each way of proving the saved secret: a PIN,
 * four dot seek bars, a pattern compared by its SHA-1 from PatternHasher, and the saved security
 * answer, plus the zipper and door-theme covers. saveAnAnswer seeds the preferences before every
 * test, and each test writes the lock type and secret it needs before calling open(), because the
 * activity reads them when it is built. Every success is checked the same way through
 * assertOpensLockOptions.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.confirm_pass;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.drawPattern;
import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.freshPrefs;
import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.tap;
import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.PrefUtils;
import app.settings.ZipperStyle;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.DoorThemeModel;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.pass.LockOptionsActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.LockPatternView.Cell;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.PatternHasher;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.ZipperScreenLockView;

@RunWith(RobolectricTestRunner.class)
public class ConfirmPassActivityTest {
    private PrefUtils prefs;
    private ConfirmPassActivity activity;

    @Before
    public void saveAnAnswer() {
        // Each test starts from the store returned by freshPrefs, with the answer "Rex" to
        // question 3 added so the forgot-password path has something to compare against.
        prefs = freshPrefs();
        prefs.putString("KEY_SET_ANSWER", "Rex");
        prefs.putInt("KEY_SET_QUESTION", 3);
    }

    private void open() {
        // setup() runs the activity to resumed and visible() attaches its window, so views are
        // laid out and the zipper has a real width and height for the drag test.
        activity = Robolectric.buildActivity(ConfirmPassActivity.class).setup().visible().get();
    }

    private String hint() {
        return ((TextView) activity.findViewById(R.id.lockHintView)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so this check can pass only once per
     * started screen; success means LockOptionsActivity was launched and the confirm screen
     * finished itself.
     */
    private void assertOpensLockOptions() {
        assertEquals(LockOptionsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRightPinOpensLockOptionsAfterAWrongOneIsCleared() {
        // DEFAULT_TYPE_PASSWORD names the preference key of the active lock, which picks the
        // keypad shown and the stored value compared.
        prefs.putString("DEFAULT_TYPE_PASSWORD", "KEY_PIN_PASSWORD");
        prefs.putString("KEY_PIN_PASSWORD", "1234");
        open();
        View keypad = activity.findViewById(R.id.pinLockView);
        typePin(keypad, "9999");
        // Tapping messageView submits the current entry; a wrong PIN only sets the hint and
        // launches nothing, as the next two asserts check.
        tap(activity.findViewById(R.id.messageView));
        assertEquals(activity.getString(R.string.passwordWrong), hint());
        assertNull(shadowOf(activity).getNextStartedActivity());
        typePin(keypad, "1234");
        tap(activity.findViewById(R.id.messageView));
        assertOpensLockOptions();
    }

    @Test
    public void dotsAreTheDefaultAndAWrongSetIsCleared() {
        // No DEFAULT_TYPE_PASSWORD is written here, so the dots input is the one compared against
        // KEY_DOT_PASSWORD.
        prefs.putString("KEY_DOT_PASSWORD", "1203");
        open();
        int[] bars = {R.id.seekBarA, R.id.seekBarB, R.id.seekBarC, R.id.seekBarD};
        // Setting all four bars to 2 enters "2222", which differs from "1203".
        for (int bar : bars) {
            ((SeekBar) activity.findViewById(bar)).setProgress(2);
        }
        tap(activity.findViewById(R.id.messageView));
        assertEquals(activity.getString(R.string.passwordWrong), hint());
        // A wrong set resets the bars, so the first bar is back at 0.
        assertEquals(0, ((SeekBar) activity.findViewById(R.id.seekBarA)).getProgress());
        // Each digit character minus '0' gives its number, so "1203" sets the bars to 1, 2, 0 and
        // 3.
        for (int i = 0; i < 4; i++) {
            ((SeekBar) activity.findViewById(bars[i])).setProgress("1203".charAt(i) - '0');
        }
        tap(activity.findViewById(R.id.messageView));
        assertOpensLockOptions();
    }

    @Test
    public void thePatternIsCheckedByItsHash() {
        prefs.putString("DEFAULT_TYPE_PASSWORD", "KEY_PATTERN_PASSWORD");
        // drawPattern numbers cells row by row as row*3+column, so these cells are indexes 0, 4, 8
        // and 7.
        prefs.putString("KEY_PATTERN_PASSWORD", PatternHasher.patternToSha1(Arrays.asList(
                Cell.of(0, 0), Cell.of(1, 1), Cell.of(2, 2), Cell.of(2, 1))));
        open();
        View grid = activity.findViewById(R.id.patternView);
        // Two cells are rejected at once with patternTooShort, without a tap on messageView.
        drawPattern(grid, 0, 1);
        assertEquals(activity.getString(R.string.patternTooShort), hint());
        // 0, 4, 8, 6 ends on cell (2,0) instead of (2,1), so its hash differs only because of the
        // last cell.
        drawPattern(grid, 0, 4, 8, 6);
        tap(activity.findViewById(R.id.messageView));
        assertEquals(activity.getString(R.string.passwordWrong), hint());
        drawPattern(grid, 0, 4, 8, 7);
        tap(activity.findViewById(R.id.messageView));
        assertOpensLockOptions();
    }

    @Test
    public void forgotPasswordAsksTheSavedQuestion() {
        open();
        // Tapping subtitleView opens the forgot-password panel on the right.
        tap(activity.findViewById(R.id.subtitleView));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lockRightPanel).getVisibility());
        View panel = activity.findViewById(R.id.includedKeypad);
        // The saved question number 3 selects the question3 string as the panel title.
        assertEquals(activity.getString(R.string.question3),
                ((TextView) panel.findViewById(R.id.titleAlt)).getText().toString());
        TextView error = panel.findViewById(R.id.subtitleText);
        // counterText acts as the submit button; with the input still empty the error reads
        // answerEmpty.
        tap(panel.findViewById(R.id.counterText));
        assertEquals(activity.getString(R.string.answerEmpty), error.getText().toString());
        ((EditText) panel.findViewById(R.id.searchInput)).setText("rex");
        tap(panel.findViewById(R.id.counterText));
        assertEquals(activity.getString(R.string.answerWrong), error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
        ((EditText) panel.findViewById(R.id.searchInput)).setText(" Rex ");
        tap(panel.findViewById(R.id.counterText));
        assertOpensLockOptions();
    }

    @Test
    public void theSavedZipperCoversTheLockUntilItIsDragged() {
        // The zipper cover shows only with MODE_LOCK_ZIPPER on, and the saved index 2 selects the
        // ZIPPER2 open image and teeth bar.
        prefs.putBoolean("MODE_LOCK_ZIPPER", true);
        prefs.putInt("KEY_ZIPPER_SAVE", 2);
        open();
        ZipperScreenLockView zipper = activity.findViewById(R.id.zipperLockView);
        assertEquals(View.VISIBLE, zipper.getVisibility());
        assertEquals(ZipperStyle.ZIPPER2.getOpenRes(), zipper.getBackgroundRes());
        assertEquals(ZipperStyle.ZIPPER2.getBarRes(), zipper.getTeethRes());
        // The drag runs down the middle from near the top to 80% of the height, as down, move and
        // up events all with the same timestamp.
        float x = zipper.getWidth() / 2f;
        long time = SystemClock.uptimeMillis();
        float[] ys = {zipper.getWidth() / 10f, zipper.getHeight() * 0.8f, zipper.getHeight() * 0.8f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            zipper.dispatchTouchEvent(MotionEvent.obtain(time, time, actions[i], x, ys[i], 0));
        }
        assertEquals(View.GONE, zipper.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lockLeftPanel).getVisibility());
    }

    @Test
    public void theSavedDoorThemeShowsItsImageInstead() throws InterruptedException {
        // Saving a door theme under KEY_THEME_SAVE replaces the zipper: the zipper view is gone
        // and door_3 is loaded into arrowView.
        prefs.putObject("KEY_THEME_SAVE", new DoorThemeModel(3, R.drawable.door_3, "Vertical", true));
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.zipperLockView).getVisibility());
        ImageView image = activity.findViewById(R.id.arrowView);
        // Glide decodes off the main thread, then sets the image on it.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            // At most 100 rounds of 50 ms, about 5 seconds, each followed by running the work
            // posted to the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }
}
