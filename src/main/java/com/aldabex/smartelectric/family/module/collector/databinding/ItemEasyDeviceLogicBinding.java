/*
 * Binds the item_easy_device_logic layout to the same eleven typed child views that the plain
 * device item uses. inflate creates the tree from that layout and delegates to bind, which
 * resolves every id under the root and either returns a holder with all fields non-null or throws
 * naming the first id that was not found. The root must be a CustomGridItemLayout, which getRoot
 * returns to callers, for example an adapter inflating one row per item.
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

public final class ItemEasyDeviceLogicBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, returned by getRoot; the public fields all refer to
     * views beneath it.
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
     * Reached only from bind, which has already checked each argument for null.
     */
    private ItemEasyDeviceLogicBinding(@NonNull CustomGridItemLayout rootView, @NonNull ImageView imgDevice,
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
    public static ItemEasyDeviceLogicBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach; the returned root has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEasyDeviceLogicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested, so inflate returns the
        // layout's root instead of parent, and parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_easy_device_logic, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent fails on this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEasyDeviceLogicBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id set to the view
        // that was not found; views before it were found, views after it were not checked.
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

            // Casting fails with ClassCastException if the layout's root is anything other than a
            // CustomGridItemLayout, even when all eleven children are present.
            return new ItemEasyDeviceLogicBinding((CustomGridItemLayout) rootView, imgDevice, imgOnline, ivDel,
                    ivJinru, ivShare, ivSignal, llCollectorItem, llCollectorItem2, llRight, txtDeviceName, txtIoType);
        }
        // Reached only through a break; the resource name makes the exception text show which of
        // the eleven ids was not found, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
