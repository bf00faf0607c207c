/*
 * The zipper lock: a closed zipper drawn over the screen, opened by dragging its handle down.
 * backgroundRes is the art behind the zipper, leftHalfRes and rightHalfRes the two halves of
 * cloth, which part as the handle comes down, teethRes the closed teeth below the handle and
 * handleRes the handle itself (all drawable ids). While shown it takes every touch, so none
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

    private int teethRes;
    private int backgroundRes;
    private int handleRes;
    private int leftHalfRes;
    private int rightHalfRes;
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
        draw(canvas, backgroundRes, 0, 0, width, height);
        draw(canvas, leftHalfRes, -shift, 0, half - shift, height);
        draw(canvas, rightHalfRes, half + shift, 0, width + shift, height);
        draw(canvas, teethRes, half - handle / 4, handleTop, half + handle / 4, height);
        draw(canvas, handleRes, half - handle / 2, handleTop, half + handle / 2,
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

    public int getTeethRes() {
        return teethRes;
    }

    public void setTeethRes(int teethRes) {
        this.teethRes = teethRes;
        invalidate();
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        invalidate();
    }

    public int getHandleRes() {
        return handleRes;
    }

    public void setHandleRes(int handleRes) {
        this.handleRes = handleRes;
        invalidate();
    }

    public int getLeftHalfRes() {
        return leftHalfRes;
    }

    public void setLeftHalfRes(int leftHalfRes) {
        this.leftHalfRes = leftHalfRes;
        invalidate();
    }

    public int getRightHalfRes() {
        return rightHalfRes;
    }

    public void setRightHalfRes(int rightHalfRes) {
        this.rightHalfRes = rightHalfRes;
        invalidate();
    }
}
