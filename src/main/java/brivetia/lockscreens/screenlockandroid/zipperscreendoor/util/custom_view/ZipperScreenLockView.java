/*
 * The zipper lock: a closed zipper drawn over the screen, opened by dragging its handle down.
 * bg is the art behind the zipper, bitmapZipperLeft and bitmapZipperRight the two halves of
 * cloth, which part as the handle comes down, bitmapZipper the closed teeth below the handle and
 * bitmapZipperBg the handle itself (all drawable ids). While shown it takes every touch, so none
 * reaches the views it covers; only a touch on the handle calls onStart and drags. Letting the
 * handle go past half the height opens the zipper fully and calls onComplete, after which the
 * zipper closes again for the next time it is shown; letting it go higher closes it again.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class ZipperScreenLockView extends View {

    public interface OnCompleteListener {
        void onComplete();

        void onStart();
    }

    private int bitmapZipper;
    private int bg;
    private int bitmapZipperBg;
    private int bitmapZipperLeft;
    private int bitmapZipperRight;
    private OnCompleteListener completeListener;
    /** How far the handle is pulled down, from 0 (closed) to 1 (open). */
    private float progress;
    private boolean dragging;

    public ZipperScreenLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float handle = handleSize();
                dragging = Math.abs(event.getX() - getWidth() / 2f) <= handle
                        && Math.abs(event.getY() - handleTop() - handle / 2) <= handle;
                if (dragging && completeListener != null) {
                    completeListener.onStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    progress = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return true;
                }
                dragging = false;
                boolean open = event.getActionMasked() == MotionEvent.ACTION_UP && y >= 0.5f;
                if (open && completeListener != null) {
                    completeListener.onComplete();
                }
                progress = 0f;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private float handleSize() {
        return getWidth() / 5f;
    }

    private float handleTop() {
        return progress * (getHeight() - handleSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int half = width / 2;
        int shift = (int) (progress * half);
        int handleTop = (int) handleTop();
        int handle = (int) handleSize();
        draw(canvas, bg, 0, 0, width, height);
        draw(canvas, bitmapZipperLeft, -shift, 0, half - shift, height);
        draw(canvas, bitmapZipperRight, half + shift, 0, width + shift, height);
        draw(canvas, bitmapZipper, half - handle / 4, handleTop, half + handle / 4, height);
        draw(canvas, bitmapZipperBg, half - handle / 2, handleTop, half + handle / 2,
                handleTop + handle);
    }

    private void draw(Canvas canvas, int resId, int left, int top, int right, int bottom) {
        if (resId == 0) {
            return;
        }
        Drawable drawable = getContext().getDrawable(resId);
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    public int getBitmapZipper() {
        return bitmapZipper;
    }

    public void setBitmapZipper(int bitmapZipper) {
        this.bitmapZipper = bitmapZipper;
        invalidate();
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
        invalidate();
    }

    public int getBitmapZipperBg() {
        return bitmapZipperBg;
    }

    public void setBitmapZipperBg(int bitmapZipperBg) {
        this.bitmapZipperBg = bitmapZipperBg;
        invalidate();
    }

    public int getBitmapZipperLeft() {
        return bitmapZipperLeft;
    }

    public void setBitmapZipperLeft(int bitmapZipperLeft) {
        this.bitmapZipperLeft = bitmapZipperLeft;
        invalidate();
    }

    public int getBitmapZipperRight() {
        return bitmapZipperRight;
    }

    public void setBitmapZipperRight(int bitmapZipperRight) {
        this.bitmapZipperRight = bitmapZipperRight;
        invalidate();
    }
}
