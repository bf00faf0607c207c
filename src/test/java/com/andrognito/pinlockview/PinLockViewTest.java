package com.andrognito.pinlockview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.PinLockBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinLockViewTest {

    /** The PIN screen's keypad builds the PIN, a deleted digit included, and stops at four. */
    @Test
    public void keypadCompletesAFourDigitPin() {
        PinLockBinding binding = PinLockBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        List<String> completed = new ArrayList<>();
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots);
        binding.pinLockView.setPinLockListener(new PinLockListener() {
            public void onComplete(String pin) {
                completed.add(pin);
            }

            public void onEmpty() {
            }

            public void onPinChange(int pinLength, String intermediatePin) {
            }
        });
        for (String key : new String[] {"1", "2", "3", "\u232B", "3", "4", "5"}) {
            ArrayList<View> found = new ArrayList<>();
            binding.pinLockView.findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
        }
        assertEquals(List.of("1234"), completed);
    }
}
