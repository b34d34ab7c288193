/*
 * Plain holder with public fields and no accessors: parameter ids, key-value params and a switch
 * code.
 */
package com.aldabex.domain.bean;

import java.util.List;

public class JData {
    public List<String> paramIDs;
    public List<KVEntry> params;
    public String switchCode;
}
