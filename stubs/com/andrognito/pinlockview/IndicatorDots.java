/*
 * Stand-in for the PinLockView library's IndicatorDots (com.andrognito.pinlockview), which Maven
 * Central does not serve: one dot per PIN digit, filled for the digits typed so far.
 */
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorDots extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private int pinLength = 4;
    private int filled;

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotSize = 14 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(dotSize / 7);
    }

    /** Called by PinLockView with the PIN's full length and the number of digits typed. */
    void update(int pinLength, int filled) {
        this.pinLength = pinLength;
        this.filled = filled;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (dotSize * 2 * pinLength), widthMeasureSpec),
                resolveSize((int) (dotSize * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = dotSize * 2;
        float left = (getWidth() - step * pinLength) / 2 + dotSize;
        for (int i = 0; i < pinLength; i++) {
            paint.setStyle(i < filled ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(left + i * step, getHeight() / 2f, dotSize / 2, paint);
        }
    }
}
