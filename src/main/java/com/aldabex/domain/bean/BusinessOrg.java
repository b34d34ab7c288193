/*
 * Lombok data holder that embeds a second @Data type, Business.
 */
package com.aldabex.domain.bean;

import lombok.Data;

//业务单位
@Data
public class BusinessOrg {
    private Business business;
    private String name;
    private int pid;
    private int id;
    private String nodeID;
    /**
     * Static nested class, so instances need no enclosing BusinessOrg.
     */
    @Data
    public static class Business{
        private int id;
        private String code;
        private String name;
    }
}
