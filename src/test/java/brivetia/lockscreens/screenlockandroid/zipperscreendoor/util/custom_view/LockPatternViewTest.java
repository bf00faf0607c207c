/*
 * Checks LockPatternView's touch handling on a 300 by 300 layout without an activity. A listener
 * counts pattern starts and collects the detected cells, and a scripted swipe is sent through
 * touch. The expected list shows the order in which cells are reported, and that a cell jumped
 * over is added.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.LockPatternView.Cell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockPatternViewTest {

    /** A swipe adds each dot it crosses, and the dot it jumps over, then hands the pattern on. */
    @Test
    public void swipeReportsTheCellsDrawn() {
        LockPatternView view = new LockPatternView(RuntimeEnvironment.getApplication(), null);
        // The touch points assume cells of about 100 px, so 50, 150 and 250 fall in the first,
        // second and third row or column.
        view.layout(0, 0, 300, 300);
        List<Object> detected = new ArrayList<>();
        int[] starts = new int[1];
        view.setOnPatternListener(new LockPatternView.OnPatternListener() {
            public void onPatternStart() {
                starts[0]++;
            }

            public void onPatternCleared() {
            }

            public void onPatternCellAdded(List<?> pattern, MotionEvent event) {
            }

            public void onPatternDetected(List<?> pattern) {
                detected.addAll(pattern);
            }
        });
        // Trace: (50,50) hits cell (0,0); the jump to (250,50) adds (0,1) then (0,2); (250,150)
        // adds (1,2); (190,200) hits no new cell; the lift at (150,250) adds (2,1).
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 250, 50);
        touch(view, MotionEvent.ACTION_MOVE, 250, 150);
        touch(view, MotionEvent.ACTION_MOVE, 190, 200);
        touch(view, MotionEvent.ACTION_UP, 150, 250);
        // A single swipe gives exactly one start, however many cells it adds.
        assertEquals(1, starts[0]);
        assertEquals(Arrays.asList(Cell.of(0, 0), Cell.of(0, 1), Cell.of(0, 2), Cell.of(1, 2),
                Cell.of(2, 1)), detected);
    }

    private static void touch(LockPatternView view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
