/*
 * Holds one collector's code and name with its switches; each switch carries an ID, name, icon
 * resource, command value and selected flag, which the adapter reads and writes.
 */
package com.aldabex.domain.widget.multiple;

import java.util.List;

import lombok.Data;

@Data
public class MultipleChoiceBean {
    /**
     * 采集器编码
     */
    private String collectorCode;
    /**
     * 采集器名称
     */
    private String collectorName;
    /**
     * 开关
     */
    private List<Children> children;

    @Data
    public static class Children {
        /**
         * 编码
         */
        private String id;
        /**
         * 名称
         */
        private String value;
        /**
         * 图标
         */
        private int iconRes;
        /**
         * 设置状态
         */
        private int cmdData;
        /**
         * 选中
         */
        private boolean isSelected = false;
    }

}
