/*
 * Builder-built entry with an icon, code, name, description and checked flag.
 */
package com.aldabex.domain.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class EntAuthorityBean {

    private int icon;
    private int code;
    private String name;
    private String desc;
    private boolean isChecked;

}
