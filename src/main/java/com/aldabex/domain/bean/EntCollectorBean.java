/*
 * Lombok data holder pairing a string id with a business organization and a collector.
 */
package com.aldabex.domain.bean;

import lombok.ToString;

@lombok.Data
@ToString
public class EntCollectorBean {

    private BusinessOrg businessOrg;
    private String id;
    private CollectorBean collector;

}
