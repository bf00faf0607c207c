package brivetia.lockscreens.screenlockandroid.zipperscreendoor;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import app.settings.PrefUtils;

/**
 * The application the manifest names: keeps the application context for code that has none of
 * its own (CaptureViewModel) and sets up the preferences before any screen reads them. It gives
 * WorkManager its configuration on first use (ServiceWorker), as no start-up provider does here.
 */
public class MyApplication extends Application implements Configuration.Provider {
	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		PrefUtils.Companion.init(this);
	}

	@Override
	public Configuration getWorkManagerConfiguration() {
		return new Configuration.Builder().build();
	}
}
