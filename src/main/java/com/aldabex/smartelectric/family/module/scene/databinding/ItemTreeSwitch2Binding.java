/*
 * Binds the item_tree_switch2 layout, which has a LinearLayout root and ten views looked up by id:
 * seven image views and three text views. inflate creates the tree from the layout and passes its
 * root to bind. bind looks up the ten views in turn and stops at the first one that is missing,
 * throwing with its resource name. Only when all ten are found does it build the holder. Callers
 * then set images and text through the public final fields and use getRoot as the view to display,
 * so the layout and this class must keep the same ids and view types.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTreeSwitch2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgLine;

    @NonNull
    public final ImageView imgNodeChose;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final ImageView ivAddSwitch;

    @NonNull
    public final ImageView ivDelSwitch;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final ImageView ivTimeClock;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView txtContent;

    /**
     * Private so that every instance comes from bind with all ten views already found and
     * non-null.
     */
    private ItemTreeSwitch2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine,
            @NonNull ImageView imgNodeChose, @NonNull ImageView imgRight,
            @NonNull ImageView ivAddSwitch, @NonNull ImageView ivDelSwitch,
            @NonNull ImageView ivSwitch, @NonNull ImageView ivTimeClock, @NonNull TextView tvCode,
            @NonNull TextView tvState, @NonNull TextView txtContent) {
        this.rootView = rootView;
        this.imgLine = imgLine;
        this.imgNodeChose = imgNodeChose;
        this.imgRight = imgRight;
        this.ivAddSwitch = ivAddSwitch;
        this.ivDelSwitch = ivDelSwitch;
        this.ivSwitch = ivSwitch;
        this.ivTimeClock = ivTimeClock;
        this.tvCode = tvCode;
        this.tvState = tvState;
        this.txtContent = txtContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTreeSwitch2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller decides later where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTreeSwitch2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root, because with true the
        // inflater would return the parent and bind would receive the wrong view. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_tree_switch2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTreeSwitch2Binding bind(@NonNull View rootView) {
        // Ten lookups follow in a fixed order. id always holds the one being checked, so a break
        // leaves it naming the first missing view. For example, if img_line, img_node_chose and
        // img_right are found but iv_add_switch is not, the exception names iv_add_switch and the
        // six later ids are never checked. Each lookup also casts its result, so a view of the
        // wrong type under one of these ids throws ClassCastException instead.
        int id;
        missingId: {
            id = R.id.img_line;
            ImageView imgLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLine == null) {
                break missingId;
            }

            id = R.id.img_node_chose;
            ImageView imgNodeChose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNodeChose == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageView imgRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.iv_add_switch;
            ImageView ivAddSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddSwitch == null) {
                break missingId;
            }

            id = R.id.iv_del_switch;
            ImageView ivDelSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelSwitch == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.iv_time_clock;
            ImageView ivTimeClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTimeClock == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the root to be a
            // LinearLayout, or ClassCastException is thrown.
            return new ItemTreeSwitch2Binding((LinearLayout) rootView, imgLine, imgNodeChose,
                    imgRight, ivAddSwitch, ivDelSwitch, ivSwitch, ivTimeClock, tvCode, tvState,
                    txtContent);
        }
        // Converts the numeric id left by the failed lookup into its resource name, so the error
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
