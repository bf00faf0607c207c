/*
 * Polls the system every 500 ms on one background thread for processes of this app that are not
 * responding, and saves the main thread's stack trace as instrument data. start schedules
 * checkRunnable, which gets the ActivityManager from the SDK application context and hands it to
 * reportAnr. lastStackTrace carries over between polls, so the same trace is stored once. Each
 * entry point first checks CrashShieldHandler and sends throwables to it.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object AnrDetector {
    private val myUid: Int = Process.myUid()
    private val scheduler: ScheduledExecutorService
    private var lastStackTrace = ""
    /**
     * Built once, so every scheduled run reuses the same task.
     */
    private val checkRunnable: Runnable = Runnable { checkAnrState() }

    init {
        scheduler = Executors.newSingleThreadScheduledExecutor()
    }

    @JvmStatic
    fun start() {
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            // With a zero initial delay the first check runs at once, then every 500 ms on the
            // scheduler's single thread. Each call to start adds another repeating task.
            scheduler.scheduleAtFixedRate(
                checkRunnable,
                0,
                500,
                TimeUnit.MILLISECONDS
            )
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrDetector::class.java)
        }
    }

    private fun checkAnrState() {
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        // Exception subclasses are dropped by the empty catch. Only other Throwables reach
        // CrashShieldHandler.
        try {
            val manager =
                FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)
            val am = manager as ActivityManager
            reportAnr(am)
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AnrDetector::class.java)
        }
    }

    @JvmStatic
    fun reportAnr(am: ActivityManager?) {
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
                if (am == null) return

            // A null list means no process is in an error state, so there is nothing to report.
            val processesInErrorState =
                am.processesInErrorState ?: return
            for (procError in processesInErrorState) {
                if (procError.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    continue
                }
                // Skip error reports that belong to other apps.
                if (procError.uid != myUid) {
                    continue
                }
                val stackTrace =
                    InstrumentUtility.getStackTrace(Looper.getMainLooper().thread)
                // Comparing with lastStackTrace stops a main thread stuck at the same point from
                // being saved again on every poll.
                if (stackTrace != lastStackTrace &&
                    InstrumentUtility.isSDKRelatedThread(Looper.getMainLooper().thread)
                ) {
                    lastStackTrace = stackTrace
                    InstrumentData.Builder.build(procError.shortMsg, stackTrace)
                        .save()
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrDetector::class.java)
        }
    }
}
