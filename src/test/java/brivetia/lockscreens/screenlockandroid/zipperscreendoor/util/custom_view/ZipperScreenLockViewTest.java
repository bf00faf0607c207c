/*
 * Drives ZipperScreenLockView with scripted drags on a 500 by 1000 layout and counts the listener
 * calls: onStart in calls[0] and onComplete in calls[1].
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipperScreenLockViewTest {

    /** Let go above half way the zipper closes again; pulled down past it, it opens. */
    @Test
    public void draggingTheHandleDownOpens() {
        ZipperScreenLockView view = new ZipperScreenLockView(RuntimeEnvironment.getApplication(),
                null);
        view.layout(0, 0, 500, 1000);
        int[] calls = new int[2];
        view.setCompleteListener(new ZipperScreenLockView.OnCompleteListener() {
            public void onComplete() {
                calls[1]++;
            }

            public void onStart() {
                calls[0]++;
            }
        });
        // Released at 300, above the halfway mark of 500, the drag starts but does not complete.
        drag(view, 300);
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
        // Released at 900, past halfway, the drag starts again and completes, giving counts of 2
        // and 1.
        drag(view, 900);
        assertEquals(2, calls[0]);
        assertEquals(1, calls[1]);
    }

    /**
     * Each drag presses at y 50 at the horizontal centre 250, moves straight to toY and lifts
     * there.
     */
    private static void drag(ZipperScreenLockView view, float toY) {
        for (float[] step : new float[][] {{MotionEvent.ACTION_DOWN, 50},
                {MotionEvent.ACTION_MOVE, toY}, {MotionEvent.ACTION_UP, toY}}) {
            MotionEvent event = MotionEvent.obtain(0, 0, (int) step[0], 250, step[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
