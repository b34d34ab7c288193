package com.aldabex.domain.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The energy figures of one collector as the energy-saving list sends them: the box and its
 * switches, each switch carrying its month, last month and same month last year in kWh and the
 * savings against them (SwitchBean month, lastMonth, lastYearMonth, hbjn, tbjn).
 */
@Data
public class QuantityBean {
    private CollectorBean collector;

    private List<SwitchBean> switchs = new ArrayList<>();
}
