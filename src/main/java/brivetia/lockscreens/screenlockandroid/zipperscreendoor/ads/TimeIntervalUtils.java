/*
 * Holds two millisecond timestamps in static fields behind a single shared instance, so every
 * caller reads and writes the same pair. Both start at 0 until set, and ConstantRemote's interval
 * checks measure elapsed time from them.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ads;

public class TimeIntervalUtils {
    public static final TimeIntervalUtils INSTANCE = new TimeIntervalUtils();

    private static long timeShowInterFromBetween;
    private static long timeShowInterFromStart;

    final public long getTimeShowInterFromBetween() {
        return timeShowInterFromBetween;
    }

    public final void setTimeShowInterFromBetween(long value) {
        timeShowInterFromBetween = value;
    }

    public final long getTimeShowInterFromStart() {
        return timeShowInterFromStart;
    }

    public final void setTimeShowInterFromStart(long value) {
        timeShowInterFromStart = value;
    }

}
