/*
 * Keeps the lock screen service running through WorkManager. enqueuePeriodicWork schedules this
 * worker under the unique name "periodic" every 15 minutes, and each run starts LockScreenService
 * through ServiceRunner and then enqueues again. Because the KEEP policy leaves an existing
 * "periodic" job in place, repeated enqueue calls do not stack extra jobs.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.service;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import app.foregroundservice.ServiceRunner;

public final class ServiceWorker extends Worker {
    public static final Companion COMPANION = new Companion();
    private final Context appContext;

    public static final class Companion {
        public final void enqueuePeriodicWork(Context context) {
            // 15 minutes is the smallest interval WorkManager accepts for periodic work. The tag
            // equals the unique name, so the job can also be found or cancelled by tag.
            WorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(ServiceWorker.class, 15L, TimeUnit.MINUTES).setConstraints(createConstraints()).addTag("periodic").build();
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("periodic", ExistingPeriodicWorkPolicy.KEEP, (PeriodicWorkRequest) periodicWorkRequest);
        }

        private final Constraints createConstraints() {
            // The builder is used with no settings, so the work runs whatever the network,
            // charging or battery state.
            Constraints build = new Constraints.Builder().build();
            return build;
        }

        private Companion() {
        }
    }

    public ServiceWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.appContext = context;
    }

    private final void startLockScreenService(Context context) {
        ServiceRunner.INSTANCE.startServiceCompat(context, LockScreenService.class);
    }

    // Restarts the lock screen service and keeps this periodic work scheduled.
    @Override // androidx.work.Worker
    public ListenableWorker.Result doWork() {
        startLockScreenService(this.appContext);
        COMPANION.enqueuePeriodicWork(this.appContext);
        ListenableWorker.Result success = ListenableWorker.Result.success();
        return success;
    }
}
