package model;

import lombok.Data;

/**
 * Which messages the user wants pushed, one bit mask per kind: bit i switches on item i of that
 * kind's list on the options page (fault: all; warning: all; upgrade: upgrade notices; device:
 * box offline, line collection failed).
 */
@Data
public class MessageBoxOption {
    private long fault;
    private long warning;
    private long upgrade;
    private long device;
}
