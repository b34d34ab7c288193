package com.aldabex.domain.bean;

import lombok.Data;

/**
 * The electricity price of one hour of the day: timePoint "0" to "23" is the hour the price starts
 * at, price the cost of one kWh during that hour.
 */
@Data
public class TimePrice {
    private String timePoint;

    private Double price;
}
