/*
 * Binds the common_switch_tree layout, which holds a ListView, a Toolbar, several image and text
 * controls, and an included empty-state layout. inflate builds the tree and passes the root to
 * bind, which looks up each child by ID. The included layout's view is wrapped in its own
 * EmptyLayoutBinding through that class's bind. The first lookup that returns null sends control
 * to one exception that names the missing ID. Otherwise the private constructor stores the root
 * and the seven results.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.mswitch.R;

public final class CommonSwitchTreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView choseCancel;

    /**
     * Holds a nested binding object rather than a View, built from the included layout's root
     * found under R.id.empty_layout.
     */
    @NonNull
    public final EmptyLayoutBinding emptyLayout;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final LinearLayout llChoseTip;

    /**
     * Looked up under R.id.ll_img_cancel but typed as Toolbar, so the view with that ID must be a
     * Toolbar.
     */
    @NonNull
    public final Toolbar llImgCancel;

    @NonNull
    public final ListView lvCommonController;

    @NonNull
    public final SuperTextView stWancheng;

    /**
     * Private; bind supplies every argument only after its lookup succeeded.
     */
    private CommonSwitchTreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView choseCancel,
            @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView imgCancel, @NonNull LinearLayout llChoseTip,
            @NonNull Toolbar llImgCancel, @NonNull ListView lvCommonController,
            @NonNull SuperTextView stWancheng) {
        this.rootView = rootView;
        this.choseCancel = choseCancel;
        this.emptyLayout = emptyLayout;
        this.imgCancel = imgCancel;
        this.llChoseTip = llChoseTip;
        this.llImgCancel = llImgCancel;
        this.lvCommonController = lvCommonController;
        this.stWancheng = stWancheng;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSwitchTreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, leaving the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSwitchTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here; attaching is left to the flag check below.
        View root = inflater.inflate(R.layout.common_switch_tree, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSwitchTreeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that could not be found.
        int id;
        // On any failed lookup, the break leaves id holding that lookup's ID for the message after
        // the block.
        missingId: {
            id = R.id.chose_cancel;
            ImageView choseCancel = ViewBindings.findChildViewById(rootView, id);
            if (choseCancel == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            // Found as a plain View first, because only its presence is checked before it is
            // wrapped.
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            // Runs only after the null check above, so EmptyLayoutBinding.bind always receives a
            // found view; it does its own lookups inside that view.
            EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

            id = R.id.img_cancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.ll_chose_tip;
            LinearLayout llChoseTip = ViewBindings.findChildViewById(rootView, id);
            if (llChoseTip == null) {
                break missingId;
            }

            id = R.id.ll_img_cancel;
            Toolbar llImgCancel = ViewBindings.findChildViewById(rootView, id);
            if (llImgCancel == null) {
                break missingId;
            }

            id = R.id.lv_common_controller;
            ListView lvCommonController = ViewBindings.findChildViewById(rootView, id);
            if (lvCommonController == null) {
                break missingId;
            }

            id = R.id.st_wancheng;
            SuperTextView stWancheng = ViewBindings.findChildViewById(rootView, id);
            if (stWancheng == null) {
                break missingId;
            }

            // Passes the wrapped binding_emptyLayout, not the raw view, so callers reach the
            // included layout through its binding.
            return new CommonSwitchTreeBinding((LinearLayout) rootView, choseCancel, binding_emptyLayout, imgCancel,
                    llChoseTip, llImgCancel, lvCommonController, stWancheng);
        }
        // Example: a layout missing lv_common_controller leaves id at R.id.lv_common_controller,
        // and the message names package:id/lv_common_controller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
