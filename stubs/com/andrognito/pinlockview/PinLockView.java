/*
 * Stand-in for the PinLockView library's PinLockView (com.andrognito.pinlockview), which Maven
 * Central does not serve: a keypad of the digits 0-9 and a delete key that builds a PIN of up to
 * pinLength (4) digits, shows it on the attached IndicatorDots and reports every change to its
 * PinLockListener.
 */
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PinLockView extends LinearLayout {
    private static final String KEYS = "123456789 0<";
    /**
     * pinLength is fixed at 4 in this stub, while the library's PinLockView reads it from its
     * pinLength attribute, so a layout's pinLength setting is ignored here.
     */
    private final int pinLength = 4;
    private String pin = "";
    private PinLockListener listener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 3; column++) {
                char key = KEYS.charAt(row * 3 + column);
                TextView button = new TextView(context);
                button.setText(key == '<' ? "\u232B" : String.valueOf(key).trim());
                button.setGravity(Gravity.CENTER);
                button.setTextSize(28);
                button.setTextColor(0xFFFFFFFF);
                button.setPadding(0, 24, 0, 24);
                if (key != ' ') {
                    button.setOnClickListener(v -> press(key));
                }
                line.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void press(char key) {
        if (key == '<') {
            if (pin.isEmpty()) {
                return;
            }
            pin = pin.substring(0, pin.length() - 1);
        } else if (pin.length() < pinLength) {
            pin += key;
        } else {
            return;
        }
        showDots();
        if (listener == null) {
            return;
        }
        listener.onPinChange(pin.length(), pin);
        if (pin.isEmpty()) {
            listener.onEmpty();
        } else if (pin.length() == pinLength) {
            listener.onComplete(pin);
        }
    }

    private void showDots() {
        if (indicatorDots != null) {
            indicatorDots.update(pinLength, pin.length());
        }
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        showDots();
    }

    /** Clears the typed PIN without telling the listener. */
    public void resetPinLockView() {
        pin = "";
        showDots();
    }
}
