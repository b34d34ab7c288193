package com.aldabex.domain.bean;

import lombok.Data;

/**
 * One signal-strength sample of a switch (AppClientAction_getSignals.do).
 */
@Data
public class SwitchSignalItem {
    /** When it was taken, "yyyy-MM-dd HH:mm:ss". */
    private String time;

    /** Signal strength in dBm. */
    private int signal;
}
