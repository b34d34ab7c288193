/*
 * Binds the item_easy_device layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up eleven child views by id and stores them, with the root, in an
 * immutable holder. Every one of the eleven ids must be found under the root, which must be a
 * CustomGridItemLayout, or bind throws before any holder is made. Callers place getRoot in their
 * list or grid and set images and text through the public final fields.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.collector.R;
import com.aldabex.smartelectric.family.module.collector.widget.CustomGridItemLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEasyDeviceBinding implements ViewBinding {
    /**
     * Typed as the custom layout rather than View, so getRoot hands callers the concrete class
     * with no cast.
     */
    @NonNull
    private final CustomGridItemLayout rootView;

    @NonNull
    public final ImageView imgDevice;

    @NonNull
    public final ImageView imgOnline;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivJinru;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivSignal;

    @NonNull
    public final LinearLayout llCollectorItem;

    @NonNull
    public final LinearLayout llCollectorItem2;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView txtDeviceName;

    @NonNull
    public final TextView txtIoType;

    /**
     * Private, so the only way to get a holder is through bind, after every lookup has come back
     * non-null.
     */
    private ItemEasyDeviceBinding(@NonNull CustomGridItemLayout rootView, @NonNull ImageView imgDevice,
            @NonNull ImageView imgOnline, @NonNull ImageView ivDel, @NonNull ImageView ivJinru,
            @NonNull ImageView ivShare, @NonNull ImageView ivSignal, @NonNull LinearLayout llCollectorItem,
            @NonNull LinearLayout llCollectorItem2, @NonNull LinearLayout llRight, @NonNull TextView txtDeviceName,
            @NonNull TextView txtIoType) {
        this.rootView = rootView;
        this.imgDevice = imgDevice;
        this.imgOnline = imgOnline;
        this.ivDel = ivDel;
        this.ivJinru = ivJinru;
        this.ivShare = ivShare;
        this.ivSignal = ivSignal;
        this.llCollectorItem = llCollectorItem;
        this.llCollectorItem2 = llCollectorItem2;
        this.llRight = llRight;
        this.txtDeviceName = txtDeviceName;
        this.txtIoType = txtIoType;
    }

    @Override
    @NonNull
    public CustomGridItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEasyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflater ignores the root's layout_ attributes, so the caller must
        // set layout params or rely on the container's defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEasyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false even when a parent is given lets the inflater use parent only to build the
        // root's layout params; attaching is done by hand below, so bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.item_easy_device, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEasyDeviceBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        // Lookups run in field order, so if both img_device and txt_io_type are absent only
        // img_device is reported. The block ends in a return, so the lines after it run only after
        // a break.
        missingId: {
            id = R.id.img_device;
            ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
            if (imgDevice == null) {
                break missingId;
            }

            id = R.id.img_online;
            ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
            if (imgOnline == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_jinru;
            ImageView ivJinru = ViewBindings.findChildViewById(rootView, id);
            if (ivJinru == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_signal;
            ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
            if (ivSignal == null) {
                break missingId;
            }

            id = R.id.ll_collector_item;
            LinearLayout llCollectorItem = ViewBindings.findChildViewById(rootView, id);
            if (llCollectorItem == null) {
                break missingId;
            }

            id = R.id.ll_collector_item2;
            LinearLayout llCollectorItem2 = ViewBindings.findChildViewById(rootView, id);
            if (llCollectorItem2 == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.txt_device_name;
            TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceName == null) {
                break missingId;
            }

            id = R.id.txt_io_type;
            TextView txtIoType = ViewBindings.findChildViewById(rootView, id);
            if (txtIoType == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a CustomGridItemLayout; any other
            // root type throws ClassCastException here rather than the missing-view error.
            return new ItemEasyDeviceBinding((CustomGridItemLayout) rootView, imgDevice, imgOnline, ivDel, ivJinru,
                    ivShare, ivSignal, llCollectorItem, llCollectorItem2, llRight, txtDeviceName, txtIoType);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a failed
        // iv_share lookup yields a message ending in id/iv_share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
