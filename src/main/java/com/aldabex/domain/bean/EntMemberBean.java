/*
 * Lombok data holder for a member: an integer id, a business organization, a list of integer roles
 * and a nested user.
 */
package com.aldabex.domain.bean;

import java.util.List;

import lombok.ToString;

@lombok.Data
@ToString
public class EntMemberBean {

    private BusinessOrg businessOrg;
    private List<Integer> roles;
    private Integer id;
    private User user;

    @lombok.Data
    @ToString
    public static class User {

        private String headImg;
        /**
         * Boxed, so it stays null when unset.
         */
        private Long timeMills;
        private String id;
        private String username;
        private String phone;

    }
}
