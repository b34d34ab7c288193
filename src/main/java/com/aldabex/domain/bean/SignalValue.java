package com.aldabex.domain.bean;

import lombok.Data;

/**
 * One reading of a switch's signal in a day curve: when it was taken ("HH:mm") and its value as
 * text.
 */
@Data
public class SignalValue {
    private String time;
    private String value;
}
