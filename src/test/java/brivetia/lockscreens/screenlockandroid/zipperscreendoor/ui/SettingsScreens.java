package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import app.settings.PrefUtils;

/** What the settings-area tests do as a user: fresh preferences, the screen's views, taps. */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /** PrefUtils keeps its SharedPreferences in a static; each test gets the new application's. */
    public static PrefUtils freshPrefs() {
        PrefUtils.Companion.setPrefs(null);
        PrefUtils.Companion.init(RuntimeEnvironment.getApplication());
        return PrefUtils.Companion.getInstance();
    }

    /** The inflated layout, for the screen's binding class to bind again. */
    public static View root(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A tap, past the click listeners' window for a second tap on the same view. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row view at a position of a laid-out list. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
