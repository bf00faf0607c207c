package app.ui.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a click following the last accepted one by less than
 * minIntervalMs(), so a quick double tap runs the action once.
 */
public abstract class ClickActionListener implements View.OnClickListener {
	private long lastClickTime = Long.MIN_VALUE / 2;

	public abstract void onViewClicked(View v);

	protected long minIntervalMs() {
		return 500L;
	}

	@Override
	public final void onClick(View v) {
		long now = SystemClock.uptimeMillis();
		if (now - lastClickTime < minIntervalMs()) {
			return;
		}
		lastClickTime = now;
		onViewClicked(v);
	}
}
