/*
 * Draws the expander column of a tree row: a top connector line, a bottom connector line and a
 * middle icon chosen from depth, expansion and leaf status. setState reads the level stored by
 * setLevel and the flag stored by setLast or setHideBottomLine, so those must run before it. reset
 * clears the stored level and restores both lines, so a reused view is set up again from scratch.
 * Icons are add and remove circles, larger for roots than for level-one rows, plus a separate leaf
 * icon.
 */
package com.aldabex.domain.widget.tree;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.aldabex.domain.R;

/**
 * 树节点指示器
 */

public class TreeNodeIndicator extends RelativeLayout {

    public static final int EXPANDED = 0x01;
    public static final int COLLAPSED = 0x02;
    private ImageView middleImage;
    private View topLine, bottomLine;
    /**
     * EXPANDED or COLLAPSED after setState, and 0 after reset.
     */
    private int state;

    private Drawable rootCollapsedIcon, rootExpandedIcon, childCollapsedIcon, childExpandedIcon, leafIcon;

    private boolean hideBottomLine, hideTopLine;

    /**
     * -1 means no depth has been applied yet, so the next setLevel always runs.
     */
    private int level = -1;

    public TreeNodeIndicator(Context context) {
        super(context);
        initViews(context);
    }

    public TreeNodeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TreeNodeIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Root icons are 16dp, level-one icons 12dp and the leaf icon 8dp.
        rootCollapsedIcon = new IconicsDrawable(context, GoogleMaterial.Icon.gmd_add_circle_outline).color(Color.BLACK).sizeDp(16);
        rootExpandedIcon = new IconicsDrawable(context, GoogleMaterial.Icon.gmd_remove_circle_outline).color(Color.BLACK).sizeDp(16);
        childCollapsedIcon = new IconicsDrawable(context, GoogleMaterial.Icon.gmd_add_circle_outline).color(Color.BLACK).sizeDp(12);
        childExpandedIcon = new IconicsDrawable(context, GoogleMaterial.Icon.gmd_remove_circle_outline).color(Color.BLACK).sizeDp(12);
        leafIcon = new IconicsDrawable(context, GoogleMaterial.Icon.gmd_panorama_fish_eye).color(Color.BLACK).sizeDp(8);

        // Inflated with attachToRoot true, so the child views below are found inside this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_tree_node_indicator, this, true);

        topLine = findViewById(R.id.top_line);
        bottomLine = findViewById(R.id.bottom_line);
        middleImage = (ImageView) findViewById(R.id.middle_img);
    }

    public void setHideBottomLine(boolean hideBottomLine) {
        this.hideBottomLine = hideBottomLine;
    }

    public void setHideTopLine(boolean hideTopLine) {
        this.hideTopLine = hideTopLine;
        // Only hiding acts at once; passing false leaves the line as it is until reset.
        if (hideTopLine) {
            topLine.setVisibility(INVISIBLE);
        }
    }

    /**
     * The last row of a block hides its bottom line; like setHideBottomLine it takes effect on the
     * next setState call.
     */
    public void setLast(boolean last) {
        setHideBottomLine(last);
    }

    /**
     * The first row of a block hides its top line.
     */
    public void setStart(boolean start) {
        setHideTopLine(start);
    }

    public void reset() {
        level = -1;
        state = 0;
        hideBottomLine = false;
        // Both lines become visible again here; the stored hideTopLine value itself is not
        // cleared.
        topLine.setVisibility(VISIBLE);
        bottomLine.setVisibility(VISIBLE);
    }

    public void setLevel(TreeNode st) {
        // The early return below skips work when this view already shows the depth; reset sets
        // level to -1 to force the update.
        int l = st.getLevel();

        //避免重复执行初始化操作
        if (l == level) {
            return;
        }

        level = l;

        // Depths above 2 keep whatever icon the view already had until setState picks one.
        switch (l) {
            //无父类，即根节点
            case 0:
                middleImage.setImageDrawable(rootCollapsedIcon);
                // A root has no line above it.
                topLine.setVisibility(INVISIBLE);
                break;
            case 1:
                middleImage.setImageDrawable(childCollapsedIcon);
                break;
            case 2:
                middleImage.setImageDrawable(leafIcon);

                break;
            default:
                break;
        }
    }

    public void setState(TreeNode st) {
        // Expansion is read from the node on each call, not kept on this view.
        state = st.isExpanded() ? EXPANDED : COLLAPSED;

        switch (state) {
            //树节点展开
            case EXPANDED:
                //显示底部的连接线
                bottomLine.setVisibility(VISIBLE);
                // Only level 1 gets the small remove icon; every other expanded depth, including 0
                // and 2, gets the root-sized one.
                if (level == 1) {
                    middleImage.setImageDrawable(childExpandedIcon);
                } else {
                    middleImage.setImageDrawable(rootExpandedIcon);
                }

                break;

            //树节点收起
            case COLLAPSED:
                // A collapsed root shows no lines at all, since its children are hidden.
                if (level == 0) {
                    topLine.setVisibility(INVISIBLE);
                    bottomLine.setVisibility(INVISIBLE);
                }

                if (level == 2) {
                    middleImage.setImageDrawable(leafIcon);
                    // Leaving the switch here still applies the hideBottomLine and leaf checks below.
                    break;
                } else if (level == 1) {
                    middleImage.setImageDrawable(childCollapsedIcon);
                } else {
                    middleImage.setImageDrawable(rootCollapsedIcon);
                }

                break;
        }

        // Applied after the switch, so the last row of a block loses its bottom line even when
        // expanded. Example: an expanded level-1 row after setLast(true) shows the small remove
        // icon with no bottom line.
        if (hideBottomLine) {
            bottomLine.setVisibility(INVISIBLE);
        }

        // Leaves always get the leaf icon, replacing any icon chosen above.
        if (st.isLeaf()) {
            middleImage.setImageDrawable(leafIcon);
        }
    }
}
