package com.aldabex.domain.bean;

/**
 * One report of a box: a week (timeType 1) or a month (timeType 2) from startDay to endDay
 * ("yyyy-MM-dd", both included).
 */
public class ReportBean {
    public int timeType;
    public String startDay;
    public String endDay;
}
