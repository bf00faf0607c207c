package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import app.settings.PrefUtils;

/** What the password screens' tests do as a user: fresh preferences, taps, PIN keys, patterns. */
public final class PassScreens {
    private PassScreens() {
    }

    /** PrefUtils keeps its SharedPreferences in a static; each test gets the new application's. */
    public static PrefUtils freshPrefs() {
        PrefUtils.Companion.setPrefs(null);
        PrefUtils.Companion.init(RuntimeEnvironment.getApplication());
        return PrefUtils.Companion.getInstance();
    }

    /** A tap, past the click listeners' window for a second tap on the same view. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the keypad keys of the PIN view, one per digit. */
    public static void typePin(View pinLockView, String digits) {
        for (char digit : digits.toCharArray()) {
            findText((ViewGroup) pinLockView, String.valueOf(digit)).performClick();
        }
    }

    private static View findText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child instanceof ViewGroup ? findText((ViewGroup) child, text)
                    : child instanceof TextView && text.contentEquals(((TextView) child).getText()) ? child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws through the cells (row * 3 + column) of a laid-out 3x3 pattern view with one finger. */
    public static void drawPattern(View patternView, int... cells) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(patternView, time, action, cells[i]);
        }
        touch(patternView, time, MotionEvent.ACTION_UP, cells[cells.length - 1]);
    }

    private static void touch(View view, long time, int action, int cell) {
        float x = view.getWidth() / 3f * (cell % 3 + 0.5f);
        float y = view.getHeight() / 3f * (cell / 3 + 0.5f);
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
