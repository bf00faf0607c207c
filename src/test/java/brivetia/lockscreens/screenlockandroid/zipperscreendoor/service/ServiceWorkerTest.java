/*
 * Checks that enqueuing the periodic worker twice still leaves one unique work item named
 * "periodic", that a run starts the lock service, and that the item is enqueued again for its next
 * period.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceWorkerTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void onePeriodicWorkIsKeptAndEachRunStartsTheLockService() throws Exception {
		// A synchronous executor runs work on the calling thread, so the test driver's run has
		// finished when the next line checks results.
		WorkManagerTestInitHelper.initializeTestWorkManager(app,
				new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
		ServiceWorker.COMPANION.enqueuePeriodicWork(app);
		// The second call under the same unique name must not add a second item.
		ServiceWorker.COMPANION.enqueuePeriodicWork(app);
		List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("periodic").get();
		assertEquals(1, work.size());
		assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

		// Marks the period as elapsed, which makes the test driver run the worker once.
		WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(work.get(0).getId());
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("periodic").get();
		assertEquals(1, work.size());
		// After a run the same single item is back in ENQUEUED, waiting for its next period.
		assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
	}
}
