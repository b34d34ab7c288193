/*
 * Base type for tree items whose getters default to zero or null and whose setSwitchState does
 * nothing, so a subclass overrides only what its rows use.
 */
package com.aldabex.domain.widget.tree;

import com.aldabex.domain.bean.SwitchBean;

import java.util.List;

public abstract class TreeItem {

    public int getIconType() {
        return 0;
    }

    public String getName() {
        return null;
    }

    public void setSwitchState(int switchState) {

    }

    public int getSwitchState() {
        return 0;
    }

    public String getSerialNumber() {
        return null;
    }

    public double getShowPrice() {
        return 0;
    }

    public double getShowValue() {
        return 0;
    }

    public int getTimerCount() {
        return 0;
    }

    /**
     * updateSwitchStates iterates this list, so items passed there need a non-null result.
     */
    public List<SwitchBean> getChild() {
        return null;
    }

    public int getSceneIconDrawable() {
        return 0;
    }

    public String getSceneName() {
        return null;
    }

    public int getSceneId() {
        return 0;
    }

}
