/*
 * Data node for TreeBuilder. Lombok generates the accessors, equals, hashCode, toString and an
 * all-fields constructor, and TreeBuilder fills child through setChild.
 */
package com.aldabex.smartelectric.family.module.mswitch.utils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TreeItem {
    private int id;
    private int pid;
    private int sort;
    private String name;
    private List<TreeItem> child;
}
