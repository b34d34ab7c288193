package com.aldabex.domain.bean;

import com.aldabex.domain.widget.tree.TreeItem;

/**
 * One switch (breaker or line) of a collector.
 */
public class SwitchBean extends TreeItem {
}
