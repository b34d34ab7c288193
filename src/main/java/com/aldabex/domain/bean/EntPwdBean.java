/*
 * Lombok data holder for a password record: an id, an int flag, local and remote password strings,
 * and a nested user.
 */
package com.aldabex.domain.bean;

import lombok.ToString;

@lombok.Data
@ToString
public class EntPwdBean {

    private int id;
    private String remote_password;
    private int hasPassword;
    private String password;
    private User user;

    @lombok.Data
    @ToString
    public static class User {

        private String headImg;
        private Long timeMills;
        private String id;
        private String username;

    }
}
