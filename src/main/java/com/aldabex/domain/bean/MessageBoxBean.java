package com.aldabex.domain.bean;

import lombok.Data;

/**
 * One message of the user's message box: a notice about a box or line (alarm, warning, upgrade,
 * device state) as the server pushed it.
 */
@Data
public class MessageBoxBean {
    /** Server id of the message. */
    private int id;
    /** What the message says. */
    private String content;
    /** When it was sent, "yyyy-MM-dd HH:mm:ss". */
    private String time;
    /** 1 once the user has seen it, 0 while unread. */
    private int read;
}
