/*
 * Lombok data holder with generated accessors, equals, hashCode and toString.
 */
package com.aldabex.domain.bean;

import lombok.Data;

//注销账户申请的bean
@Data
public class AccountCacellation {
    private int id;
    private String phone;
    private String time;
}
