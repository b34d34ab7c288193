/*
 * Binds the layout_ssid_list layout: inflate builds it and passes the root to bind, which finds
 * the cancel image and the list view by id and stores them with the root LinearLayout in an
 * immutable holder. If either id is absent bind throws, naming img_cancel before lv_ssid when both
 * are missing; callers fill the list and handle the cancel image through the public fields.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.collector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSsidListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ListView lvSsid;

    /**
     * Private, so holders exist only after bind has found both children non-null.
     */
    private LayoutSsidListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
            @NonNull ListView lvSsid) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.lvSsid = lvSsid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSsidListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSsidListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root, which is what
        // bind expects; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_ssid_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSsidListBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        // img_cancel is searched first, so it is the id reported when both children are absent;
        // the block's return means the code after it runs only on a break.
        missingId: {
            id = R.id.img_cancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.lv_ssid;
            ListView lvSsid = ViewBindings.findChildViewById(rootView, id);
            if (lvSsid == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutSsidListBinding((LinearLayout) rootView, imgCancel, lvSsid);
        }
        // Converts the failed id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
