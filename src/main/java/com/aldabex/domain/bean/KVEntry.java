/*
 * Lombok data holder for a string id and value.
 */
package com.aldabex.domain.bean;

import lombok.ToString;

@lombok.Data
@ToString
public class KVEntry{
    /**
     * With this constructor present, Lombok adds no other one.
     */
    public KVEntry(String id, String value) {
        this.id = id;
        this.value = value;
    }

    private String id;
    private String value;

}
