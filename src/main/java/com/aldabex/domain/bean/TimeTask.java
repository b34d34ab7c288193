package com.aldabex.domain.bean;

import java.io.Serializable;

/**
 * One timer of a switch: at time on the days of repeatState the switch is set to switchState.
 */
public class TimeTask implements Serializable {
    private static final long serialVersionUID = 1L;
    /** Timer id. */
    public String taskId;
    /** 1 enabled, 0 disabled. */
    public int enable;
    /** 1 when the timer is also written to the collector, which then runs it by itself. */
    public int upload;
    /** State the switch is set to: 1 closed, any other value open. */
    public int switchState;
    /** Time of day "HH:mm". */
    public String time;
    /** Days as a bit mask: bits 0..6 are the days, 0 or only bit 7 (0x80) means once. */
    public int repeatState;
}
