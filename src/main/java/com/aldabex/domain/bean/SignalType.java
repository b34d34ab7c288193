package com.aldabex.domain.bean;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A signal a switch's curve can show: its id as the server names it, the string resource of its
 * tab title and the unit of its values.
 */
@Getter
@AllArgsConstructor
public class SignalType {
    private final String id;
    private final int tabTitle;
    private final String unit;
}
