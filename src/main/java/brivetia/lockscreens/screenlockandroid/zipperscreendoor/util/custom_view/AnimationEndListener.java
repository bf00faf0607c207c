/*
 * Told by AnimatedBackgroundView when its slide into place has finished.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view;

public interface AnimationEndListener {
    void onAnimationEnd();
}
