/*
 * Stand-in for the PinLockView library's PinLockListener (com.andrognito.pinlockview), which Maven
 * Central does not serve. PinLockView reports each change of the PIN being typed through it.
 */
package com.andrognito.pinlockview;

public interface PinLockListener {
    /** The PIN reached its full length. */
    void onComplete(String pin);

    /** The last digit was deleted. */
    void onEmpty();

    /** A digit was typed or deleted; pinLength is the new length. */
    void onPinChange(int pinLength, String intermediatePin);
}
