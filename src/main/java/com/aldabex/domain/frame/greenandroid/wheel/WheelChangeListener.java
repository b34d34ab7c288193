package com.aldabex.domain.frame.greenandroid.wheel;

/**
 * Told when the current item of a WheelView changes.
 */
public interface WheelChangeListener {
    /**
     * @param wheel    the wheel whose item changed
     * @param oldValue the index it had
     * @param newValue the index it has now
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
