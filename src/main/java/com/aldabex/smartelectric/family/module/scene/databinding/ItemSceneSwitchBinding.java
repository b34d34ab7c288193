/*
 * Binds the item_scene_switch layout, whose root is a RelativeLayout holding two image views and
 * two text views. inflate creates the tree and passes its root to bind. bind resolves each child
 * by id and builds the holder only when all four are present. Otherwise it throws, naming the
 * first id it could not find. The public final fields give callers direct access to the views for
 * the life of the binding.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSceneSwitchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDevice;

    @NonNull
    public final ImageView ivDelSwitch;

    @NonNull
    public final TextView txtDevice;

    @NonNull
    public final TextView txtRoom;

    /**
     * Reached only through bind, so no field is ever null.
     */
    private ItemSceneSwitchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDevice,
            @NonNull ImageView ivDelSwitch, @NonNull TextView txtDevice, @NonNull TextView txtRoom) {
        this.rootView = rootView;
        this.imgDevice = imgDevice;
        this.ivDelSwitch = ivDelSwitch;
        this.txtDevice = txtDevice;
        this.txtRoom = txtRoom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the caller adds getRoot to a container
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the RelativeLayout root,
        // which bind needs. The optional addView then attaches it explicitly; a null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.item_scene_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneSwitchBinding bind(@NonNull View rootView) {
        // The labeled block acts as a shared failure exit. Each null lookup breaks out with id
        // still set to the view that was missing, so one error path serves all four checks.
        int id;
        missingId: {
            id = R.id.img_device;
            ImageView imgDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDevice == null) {
                break missingId;
            }

            id = R.id.iv_del_switch;
            ImageView ivDelSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelSwitch == null) {
                break missingId;
            }

            id = R.id.txt_device;
            TextView txtDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDevice == null) {
                break missingId;
            }

            id = R.id.txt_room;
            TextView txtRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRoom == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a RelativeLayout; any other
            // type throws ClassCastException.
            return new ItemSceneSwitchBinding((RelativeLayout) rootView, imgDevice, ivDelSwitch,
                    txtDevice, txtRoom);
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
