package model;

import lombok.Data;

/**
 * One row of the time-of-use price table: its hour range as shown ("07:00 - 08:00") and the price.
 */
@Data
public class TimePriceItem {
    private String timeRange;

    private Double price;
}
