/*
 * Fills the public Downloads capture folder with PNG files, opens the capture screen and checks
 * that its grid lists them, that taps and select-all toggle each row's selection badge, that an
 * empty folder shows the empty page, and that a refresh after a deletion yields a new list.
 * Captures are read off the main thread, so waitForCount sleeps and idles the main looper until
 * the grid's adapter reports the expected count.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.capture;

import static brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.SettingsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.capture.CaptureViewModel;
import app.databinding.AvatarCardBinding;
import app.databinding.MainScreenBinding;
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;

/**
 * Native graphics mode lets Bitmap.compress write real PNG bytes for the captures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Gives the test fresh preferences bound to its own application.
        freshPrefs();
    }

    /** Opens the screen and waits for its captures. */
    private MainScreenBinding open(int expected) throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        MainScreenBinding screen = MainScreenBinding.bind(root(activity));
        waitForCount(screen, expected);
        return screen;
    }

    /** Waits for the captures read off the main thread to reach the grid. */
    private static void waitForCount(MainScreenBinding screen, int expected) throws Exception {
        // Up to 50 rounds of a 20 ms sleep plus a looper idle, about one second in all, for the
        // background read to post its list.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // A match counts only after round 10, so open(0) cannot pass on the zero items the
            // adapter holds before the read has finished.
            if (i > 10 && screen.recyclerView.getAdapter().getItemCount() == expected) {
                break;
            }
        }
        // If the count never matched, this reports the last count seen.
        assertEquals(expected, screen.recyclerView.getAdapter().getItemCount());
    }

    private int badge(MainScreenBinding screen, int position) {
        // The selection badge on a row is visible when that row is selected and gone otherwise.
        return AvatarCardBinding.bind(row(screen.recyclerView, position)).badgeImage.getVisibility();
    }

    @Test
    public void theCapturesShowAndTapsOrSelectAllSelectThem() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                app.getString(R.string.downloadFolder));
        folder.mkdirs();
        for (int i = 0; i < 3; i++) {
            File capture = new File(folder, "capture" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(capture)) {
                // A 1x1 bitmap compressed as PNG is enough to count as a capture.
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Distinct modification times of 1, 2 and 3 million ms give the files a fixed order by
            // time.
            capture.setLastModified(1_000_000L * (i + 1));
        }
        // A non-PNG file in the same folder must not be listed, so the count stays 3.
        new File(folder, "notes.txt").createNewFile();
        MainScreenBinding screen = open(3);
        // With captures present the flipper shows the grid.
        assertEquals(screen.recyclerView, screen.viewFlipper.getCurrentView());
        assertEquals(View.GONE, badge(screen, 0));

        tap(AvatarCardBinding.bind(row(screen.recyclerView, 0)).container);
        assertEquals(View.VISIBLE, badge(screen, 0));
        // A second tap on the same row clears the selection the first one set.
        tap(AvatarCardBinding.bind(row(screen.recyclerView, 0)).container);
        assertEquals(View.GONE, badge(screen, 0));

        // iconB selects every row at once.
        tap(screen.iconB);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, badge(screen, i));
        }

        // A refresh brings a new list and leaves the one the screen was given as it was
        CaptureViewModel captures = new ViewModelProvider((CaptureActivity) screen.getRoot().getContext())
                .get(CaptureViewModel.class);
        // Holds the list the grid was given before the refresh.
        List<?> shown = (List<?>) captures.getCaptureStates().getValue();
        new File(folder, "capture0.png").delete();
        captures.refreshCaptures();
        // After capture0.png is deleted and the captures are read again, the grid must reach 2.
        waitForCount(screen, 2);
        assertEquals(3, shown.size());
    }

    @Test
    public void withNoCapturesTheEmptyTextShows() throws Exception {
        MainScreenBinding screen = open(0);
        // With no captures the flipper shows the left panel, which holds the empty text.
        assertEquals(screen.leftPanel, screen.viewFlipper.getCurrentView());
        assertEquals(app.getString(R.string.captures_empty), screen.hintView.getText().toString());
        assertEquals(View.VISIBLE, screen.footerLayout.getVisibility());
        // Tapping the footer hides it.
        tap(screen.footerLayout);
        assertEquals(View.GONE, screen.footerLayout.getVisibility());
    }
}
