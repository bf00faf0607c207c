/*
 * Starts the app from its launcher intent and follows it through each screen it opens, recording
 * every activity's simple name and printing its visible texts. show builds an activity from an
 * intent, sets it up and runs the due main-looper work. next takes the intent the current activity
 * started, so each step must click or let time pass until the activity has started its successor
 * before next is called. The end asserts the five screens in order and saves a picture of the last
 * one.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the manifest's launcher activity, lets posted and delayed
 * work run, answers each screen as a user would (a language, Next on each intro page, Get
 * started), prints each screen that comes up with the texts it shows, and saves a PNG of the last
 * one as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
	/**
	 * Simple names of the activities, in the order show created them.
	 */
	private final List<String> screens = new ArrayList<>();

	@Test
	public void launcherLeadsThroughLanguageAndIntroToHome() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Activity activity = show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		// Three seconds of virtual time let the first screen's delayed work run and start its
		// successor.
		idle(3);
		activity = show(next(activity));
		RecyclerView languages = activity.findViewById(R.id.listRecyclerView);
		// Index 1 is the second row of the language list.
		languages.getChildAt(1).performClick();
		idle(1);
		activity = show(next(activity));
		ViewPager2 pager = activity.findViewById(R.id.pager);
		for (int page = 0; page < 3; page++) {
			// ViewPager2's fragment adapter tags each page fragment "f" followed by its item id,
			// which by default is its position, so this finds the page now shown.
			View current = ((FragmentActivity) activity).getSupportFragmentManager()
					.findFragmentByTag("f" + pager.getCurrentItem()).requireView();
			print(activity, current);
			// Each click advances the pager; after the third page, the activity has started the
			// next screen that next picks up.
			current.findViewById(R.id.valueText).performClick();
			idle(1);
		}
		activity = show(next(activity));
		activity.findViewById(R.id.guidelineText).performClick();
		idle(1);
		activity = show(next(activity));
		// FileOutputStream fails if the target folder does not exist under the working directory.
		save(activity.getWindow().getDecorView(), new File("target/start-screen.png"));
		assertEquals(Arrays.asList("SplashActivity", "LanguageStartActivity", "Intro2Activity",
				"WelcomeActivity", "HomeActivity"), screens);
	}

	private Activity show(Intent intent) throws ClassNotFoundException {
		// asSubclass throws if the intent's component is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start, post-create, resume and visible, so its
		// views are laid out before they are read.
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Zero seconds runs only tasks already due, without moving the clock.
		idle(0);
		screens.add(screen.getSimpleName());
		print(activity, activity.getWindow().getDecorView());
		return activity;
	}

	private static Intent next(Activity activity) {
		// Takes and removes the next started intent; it is null if none was started, and show then
		// fails on getComponent.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void idle(int seconds) {
		// Moves the paused main looper's clock forward and runs every task that falls due within
		// that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private static void print(Activity activity, View root) {
		List<String> texts = new ArrayList<>();
		collectTexts(root, texts);
		System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
	}

	private static void collectTexts(View view, List<String> texts) {
		// isShown is false when the view or any ancestor is not visible, so hidden subtrees add no
		// texts.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	private static void save(View view, File file) throws Exception {
		// The bitmap takes the laid-out size, which setup provides; a width or height of 0 would
		// make createBitmap throw. The class's NATIVE graphics mode makes draw produce real
		// pixels.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + file);
	}
}
