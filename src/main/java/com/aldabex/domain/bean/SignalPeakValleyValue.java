package com.aldabex.domain.bean;

/**
 * One day of a switch's signal in a month curve: the day ("MM-dd"), the lowest and highest
 * reading of that day and their mean.
 */
public class SignalPeakValleyValue {
    public String time;
    public float min;
    public float max;
    public float value;
}
