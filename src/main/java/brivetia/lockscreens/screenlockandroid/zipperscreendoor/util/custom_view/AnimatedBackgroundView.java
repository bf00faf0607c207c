/*
 * Fills its whole area with a rectangle and can slide itself up into place. startAnimation moves
 * translationY from the current height to 0 over duration milliseconds on an accelerating curve,
 * then calls the registered AnimationEndListener. Set the listener and the duration before
 * startAnimation: the end callback requires a non-null listener, and the duration is read when the
 * animator is built.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedBackgroundView extends View {

    private AnimationEndListener listener;
    private ObjectAnimator animator;
    private Paint paint;


    /**
     * The animation length in milliseconds. It stays 800 unless setDuration is called before
     * startAnimation.
     */
    private long duration = 800L;

    public AnimatedBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private final void initPaint() {
        paint = new Paint();
        Intrinsics.checkNotNull(paint);
        paint.setStyle(Paint.Style.FILL);
    }

    public final void startAnimation() {
        // The start offset is the current height, so the view must be laid out first. For example,
        // a 1200-pixel-tall view begins 1200 px below its place and ends at offset 0, while a
        // height of 0 gives no visible movement.
        animator = ObjectAnimator.ofFloat(this, "translationY", this.getHeight(), 0f);
        Intrinsics.checkNotNull(animator);
        animator.setDuration(duration);
        Animator animator = this.animator;
        Intrinsics.checkNotNull(animator);
        animator.setInterpolator(new AccelerateInterpolator());
        Animator animator2 = this.animator;
        Intrinsics.checkNotNull(animator2);
        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                AnimationEndListener listener = getAnimListener(AnimatedBackgroundView.this);
                // Throws NullPointerException if no listener has been set by the time the
                // animation ends.
                Intrinsics.checkNotNull(listener);
                listener.onAnimationEnd();
            }
        });
        ObjectAnimator objectAnimator = this.animator;
        Intrinsics.checkNotNull(objectAnimator);
        objectAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();
        Paint paint = this.paint;
        Intrinsics.checkNotNull(paint);
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
    }

    /**
     * A static accessor that lets the anonymous animator callback read the private listener field.
     */
    public static final AnimationEndListener getAnimListener(AnimatedBackgroundView animatedBackgroundView) {
        return animatedBackgroundView.listener;
    }

    public final void setAnimListener(AnimationEndListener animationEndListener) {
        this.listener = animationEndListener;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }
}
