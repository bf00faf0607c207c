// Stand-in for the Facebook SDK's InstrumentUtility: reads a thread's stack for crash and ANR
// reports.
package com.facebook.internal.instrument;

import org.json.JSONArray;

public final class InstrumentUtility {
    private InstrumentUtility() {
    }

    // The thread's frames as a JSON array of strings, innermost first.
    public static String getStackTrace(Thread thread) {
        JSONArray frames = new JSONArray();
        for (StackTraceElement element : thread.getStackTrace()) {
            frames.put(element.toString());
        }
        return frames.toString();
    }

    // True when one of the thread's frames is in the SDK's code.
    public static boolean isSDKRelatedThread(Thread thread) {
        for (StackTraceElement element : thread.getStackTrace()) {
            if (element.getClassName().startsWith("com.facebook.")) {
                return true;
            }
        }
        return false;
    }
}
