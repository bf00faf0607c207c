package app.ui.listener;

/**
 * ClickActionListener with a longer window, for clicks that move to another page or screen.
 */
public abstract class AltClickActionListener extends ClickActionListener {
	@Override
	protected long minIntervalMs() {
		return 1000L;
	}
}
