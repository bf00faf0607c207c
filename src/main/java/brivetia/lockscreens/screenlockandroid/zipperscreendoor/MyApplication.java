package brivetia.lockscreens.screenlockandroid.zipperscreendoor;

import android.app.Application;
import android.content.Context;

import app.settings.PrefUtils;

/**
 * The application the manifest names: keeps the application context for code that has none of
 * its own (CaptureViewModel) and sets up the preferences before any screen reads them.
 */
public class MyApplication extends Application {
	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		PrefUtils.Companion.init(this);
	}
}
