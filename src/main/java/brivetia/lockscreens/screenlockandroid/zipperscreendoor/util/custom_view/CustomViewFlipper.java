/*
 * Extends ViewFlipper so that an IllegalArgumentException thrown while detaching from the window
 * stops flipping instead of propagating.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public final class CustomViewFlipper extends ViewFlipper {
    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            // Stops automatic flipping when the normal detach fails.
            stopFlipping();
        }
    }

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
