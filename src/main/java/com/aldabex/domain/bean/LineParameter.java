/*
 * Deprecated, hand-written holder of a name and an int ischoice, with a two-argument constructor
 * and a getter and setter for each field.
 */
package com.aldabex.domain.bean;

@Deprecated
public class LineParameter {
    private String name;
    private int ischoice;

    /**
     * This is the only constructor, so both values must be supplied.
     */
    public LineParameter(String name, int ischoice) {
        this.name = name;
        this.ischoice = ischoice;
    }

    public String getName() {
        return name;
    }

    public int getIschoice() {
        return ischoice;
    }

    public void setIschoice(int ischoice) {
        this.ischoice = ischoice;
    }

    public void setName(String name) {
        this.name = name;
    }
}
