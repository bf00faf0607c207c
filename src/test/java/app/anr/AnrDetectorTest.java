/*
 * Tests the hang reporter against a faked activity-manager error list that holds a crash and two
 * hangs, one of them under another uid. reportAnr should write one file into the cache's
 * instrument folder for each distinct main-thread trace. start should poll the activity manager at
 * once and then every 500 ms. The ErrorStates shadow answers getProcessesInErrorState with the
 * static entries the test sets and counts every call in polls, which the timing assertion reads.
 */
package app.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.ActivityManager.ProcessErrorStateInfo;
import android.app.Application;
import android.os.Process;

import com.facebook.FacebookSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnrDetectorTest.ErrorStates.class)
public class AnrDetectorTest {

    // The activity manager's error list, which Robolectric leaves empty.
    @Implements(ActivityManager.class)
    public static class ErrorStates extends ShadowActivityManager {
        /**
         * Static because Robolectric creates the shadow instance itself; the test assigns the list
         * before any call reaches the shadow.
         */
        static List<ProcessErrorStateInfo> entries;
        /**
         * Counts each call to getProcessesInErrorState; it is reset just before start so that only
         * the detector's polls are counted.
         */
        static final AtomicInteger polls = new AtomicInteger();

        @Implementation
        protected List<ProcessErrorStateInfo> getProcessesInErrorState() {
            polls.incrementAndGet();
            return entries;
        }
    }

    private static ProcessErrorStateInfo entry(int condition, int uid) {
        ProcessErrorStateInfo info = new ProcessErrorStateInfo();
        info.condition = condition;
        info.uid = uid;
        info.shortMsg = "ANR in " + uid;
        return info;
    }

    @Test
    public void reportsOwnHangOncePerTraceAndPollsEvery500ms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FacebookSdk.sdkInitialize(app);
        ErrorStates.entries = Arrays.asList(
                entry(ProcessErrorStateInfo.CRASHED, Process.myUid()),
                entry(ProcessErrorStateInfo.NOT_RESPONDING, Process.myUid() + 1),
                entry(ProcessErrorStateInfo.NOT_RESPONDING, Process.myUid()));
        ActivityManager am = app.getSystemService(ActivityManager.class);
        // Reports are counted as the files in the cache directory's instrument folder.
        File reports = new File(app.getCacheDir(), "instrument");

        for (int i = 0; i < 2; i++) {
            AnrDetector.reportAnr(am); // the same main-thread trace twice
        }
        // Two reports of one trace leave a single file, so a repeated trace is not written again.
        assertEquals(1, reports.list().length);
        AnrDetector.reportAnr(am); // another line, another trace
        // A call from a different source line gives a different trace and therefore a second file.
        assertEquals(2, reports.list().length);

        ErrorStates.polls.set(0);
        long started = System.nanoTime();
        AnrDetector.start();
        Thread.sleep(1200);
        long elapsedMs = (System.nanoTime() - started) / 1_000_000;
        // Polled at once, then every 500 ms; the main thread ran no SDK code, so nothing was reported.
        assertTrue(ErrorStates.polls.get() >= 2 && ErrorStates.polls.get() <= elapsedMs / 500 + 1);
        assertEquals(2, reports.list().length);
    }
}
