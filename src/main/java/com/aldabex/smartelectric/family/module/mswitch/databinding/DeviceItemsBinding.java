/*
 * Binds the device_items layout, whose root is a RelativeLayout, to typed fields. inflate creates
 * the tree and passes its root to bind. bind looks up four child views by ID and uses the root
 * itself as lnChose, so that field cannot be missing. If every lookup succeeds, the private
 * constructor stores the root and the five views. Otherwise bind throws with the name of the first
 * missing ID.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.module.mswitch.R;

public final class DeviceItemsBinding implements ViewBinding {
    /**
     * Root of the layout; bind stores the same object in lnChose as well.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDevice;

    @NonNull
    public final ImageView imgXuanzhe;

    /**
     * Same object as rootView, since bind assigns the root here instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout lnChose;

    @NonNull
    public final TextView textDevice;

    @NonNull
    public final TextView textRoom;

    /**
     * Private; receives the root twice, once as rootView and once as lnChose.
     */
    private DeviceItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDevice,
            @NonNull ImageView imgXuanzhe, @NonNull RelativeLayout lnChose, @NonNull TextView textDevice,
            @NonNull TextView textRoom) {
        this.rootView = rootView;
        this.imgDevice = imgDevice;
        this.imgXuanzhe = imgXuanzhe;
        this.lnChose = lnChose;
        this.textDevice = textDevice;
        this.textRoom = textRoom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the root for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached, so parent only resolves layout params; a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.device_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that could not be found.
        int id;
        // Four lookups run in order and each sets id first, so a break reports the lookup that
        // failed.
        missingId: {
            id = R.id.img_device;
            ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
            if (imgDevice == null) {
                break missingId;
            }

            id = R.id.img_xuanzhe;
            ImageView imgXuanzhe = ViewBindings.findChildViewById(rootView, id);
            if (imgXuanzhe == null) {
                break missingId;
            }

            // The root view itself is the ln_chose layout.
            RelativeLayout lnChose = (RelativeLayout) rootView;

            id = R.id.text_device;
            TextView textDevice = ViewBindings.findChildViewById(rootView, id);
            if (textDevice == null) {
                break missingId;
            }

            id = R.id.text_room;
            TextView textRoom = ViewBindings.findChildViewById(rootView, id);
            if (textRoom == null) {
                break missingId;
            }

            // Reached only if all four lookups succeed; the cast throws ClassCastException when
            // the root is not a RelativeLayout.
            return new DeviceItemsBinding((RelativeLayout) rootView, imgDevice, imgXuanzhe, lnChose, textDevice,
                    textRoom);
        }
        // Converts id into a name such as package:id/text_room for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
