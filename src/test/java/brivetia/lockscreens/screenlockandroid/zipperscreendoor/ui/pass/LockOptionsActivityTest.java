/*
 * Checks the lock-type chooser. Its dots, PIN and pattern rows each end in a check icon that shows
 * whether that type is the default saved in DEFAULT_TYPE_PASSWORD, and tapping a row starts the
 * matching lock setup screen. The main test runs a real PinLockActivity from the exact intent the
 * chooser started and feeds that screen's result back through receiveResult. It then expects the
 * check to move from the dots row to the PIN row.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.pass;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.freshPrefs;
import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.tap;
import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.PassScreens.typePin;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.settings.PrefUtils;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock.DotsLockActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock.PatternLockActivity;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock.PinLockActivity;

@RunWith(RobolectricTestRunner.class)
public class LockOptionsActivityTest {

    /** The marks on the dots, PIN and pattern rows: x checked, - unchecked, ? anything else. */
    private static String marks(LockOptionsActivity activity) {
        StringBuilder marks = new StringBuilder();
        // Row order fixes the string's order, so "x--" means only the dots row is checked.
        for (int id : new int[] {R.id.topContainer, R.id.middleContainer, R.id.bottomContainer}) {
            ViewGroup row = activity.findViewById(id);
            // The mark is taken to be each row's last child. A last child that is not an ImageView
            // fails here with ClassCastException.
            ImageView mark = (ImageView) row.getChildAt(row.getChildCount() - 1);
            // The shadow drawable reports the resource it was loaded from, so a drawable built any
            // other way reads as '?'.
            int res = shadowOf(mark.getDrawable()).getCreatedFromResId();
            marks.append(res == R.drawable.icon_checked ? 'x' : res == R.drawable.icon_unchecked ? '-' : '?');
        }
        return marks.toString();
    }

    @Test
    public void marksTheDefaultAndFollowsANewPin() {
        PrefUtils prefs = freshPrefs();
        // The dots type is made the default so the first check lands on the top row.
        prefs.putString("DEFAULT_TYPE_PASSWORD", "KEY_DOT_PASSWORD");
        // An answer is stored so the PIN screen saves a confirmed PIN directly and returns a
        // result, instead of opening the question screen.
        prefs.putString("KEY_SET_ANSWER", "blue");
        LockOptionsActivity options = Robolectric.buildActivity(LockOptionsActivity.class).setup().get();
        assertEquals("x--", marks(options));

        ShadowActivity shadow = shadowOf(options);
        // Each tap queues one started intent, and getNextStartedActivity takes them in order, so
        // each assertion reads the intent its tap produced.
        tap(options.findViewById(R.id.topContainer));
        assertEquals(DotsLockActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(options.findViewById(R.id.bottomContainer));
        assertEquals(PatternLockActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(options.findViewById(R.id.middleContainer));
        Intent toPin = shadow.getNextStartedActivity();
        assertEquals(PinLockActivity.class.getName(), toPin.getComponent().getClassName());

        // The PIN screen is built from the chooser's own intent, so the result delivered below
        // matches that request.
        PinLockActivity pin = Robolectric.buildActivity(PinLockActivity.class, toPin).setup().get();
        // Two passes: entry, then confirmation.
        for (int i = 0; i < 2; i++) {
            typePin(pin.findViewById(R.id.pinLockView), "2580");
            tap(pin.findViewById(R.id.labelThree));
        }
        // Returns the PIN screen's result code and data to the chooser as if it had just come
        // back, so the chooser refreshes its marks from the new default.
        shadow.receiveResult(toPin, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        assertEquals("-x-", marks(options));
    }

    @Test
    public void noSavedDefaultMarksNothing() {
        // No default is saved after the reset.
        freshPrefs();
        assertEquals("---", marks(Robolectric.buildActivity(LockOptionsActivity.class).setup().get()));
    }
}
