/*
 * Gives typed access to the fragment_msg_box_option layout: four ListViews, five LinearLayouts
 * including ll_btn, and two TextViews, all under a FractionTranslateLayout root. The inflate
 * overloads create the tree and pass its root to bind. bind looks up the eleven views one by one
 * and builds the object only when every one exists. Any missing view ends binding with a
 * NullPointerException naming its id, so a returned object has no null fields and all of them
 * point into the tree getRoot returns.
 */
package com.aldabex.smartelectric.family.module.reportlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.utils.FractionTranslateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMsgBoxOptionBinding implements ViewBinding {
    @NonNull
    private final FractionTranslateLayout rootView;

    /**
     * The four ListViews and the LinearLayouts with matching names are separate views; each is
     * looked up by its own id in bind.
     */
    @NonNull
    public final ListView listDevice;

    @NonNull
    public final ListView listFault;

    @NonNull
    public final ListView listUpgrade;

    @NonNull
    public final ListView listWarning;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llDevice;

    @NonNull
    public final LinearLayout llFault;

    @NonNull
    public final LinearLayout llUpgrade;

    @NonNull
    public final LinearLayout llWarning;

    /**
     * Name kept as txtCance, matching the txt_cance id in the layout.
     */
    @NonNull
    public final TextView txtCance;

    @NonNull
    public final TextView txtOk;

    /**
     * Arguments are positional and several share a type, so swapping two ListViews or two
     * LinearLayouts in the call would compile yet bind the wrong views.
     */
    private FragmentMsgBoxOptionBinding(@NonNull FractionTranslateLayout rootView,
            @NonNull ListView listDevice, @NonNull ListView listFault, @NonNull ListView listUpgrade,
            @NonNull ListView listWarning, @NonNull LinearLayout llBtn, @NonNull LinearLayout llDevice,
            @NonNull LinearLayout llFault, @NonNull LinearLayout llUpgrade,
            @NonNull LinearLayout llWarning, @NonNull TextView txtCance, @NonNull TextView txtOk) {
        this.rootView = rootView;
        this.listDevice = listDevice;
        this.listFault = listFault;
        this.listUpgrade = listUpgrade;
        this.listWarning = listWarning;
        this.llBtn = llBtn;
        this.llDevice = llDevice;
        this.llFault = llFault;
        this.llUpgrade = llUpgrade;
        this.llWarning = llWarning;
        this.txtCance = txtCance;
        this.txtOk = txtOk;
    }

    @Override
    @NonNull
    public FractionTranslateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMsgBoxOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params are built from the root's layout_ attributes and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgBoxOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; attaching afterwards
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_msg_box_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgBoxOptionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it holds the id that failed. Checks
        // run in declaration order, so with both ll_Fault and txt_ok missing, only ll_Fault is
        // reported.
        missingId: {
            id = R.id.listDevice;
            ListView listDevice = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (listDevice == null) {
                break missingId;
            }

            id = R.id.listFault;
            ListView listFault = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (listFault == null) {
                break missingId;
            }

            id = R.id.listUpgrade;
            ListView listUpgrade = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (listUpgrade == null) {
                break missingId;
            }

            id = R.id.listWarning;
            ListView listWarning = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (listWarning == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_device;
            LinearLayout llDevice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDevice == null) {
                break missingId;
            }

            // The id is R.id.ll_Fault with a capital F while the field is llFault; a layout edit
            // must keep that exact id.
            id = R.id.ll_Fault;
            LinearLayout llFault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFault == null) {
                break missingId;
            }

            id = R.id.ll_upgrade;
            LinearLayout llUpgrade = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUpgrade == null) {
                break missingId;
            }

            // Likewise R.id.ll_Warning keeps the capital W.
            id = R.id.ll_Warning;
            LinearLayout llWarning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWarning == null) {
                break missingId;
            }

            id = R.id.txt_cance;
            TextView txtCance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCance == null) {
                break missingId;
            }

            id = R.id.txt_ok;
            TextView txtOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOk == null) {
                break missingId;
            }

            // All eleven views are found at this point; the cast requires a
            // FractionTranslateLayout as the layout root.
            return new FragmentMsgBoxOptionBinding((FractionTranslateLayout) rootView, listDevice,
                    listFault, listUpgrade, listWarning, llBtn, llDevice, llFault, llUpgrade, llWarning,
                    txtCance, txtOk);
        }
        // Reached only through break; getResourceName renders id as 'package:id/name' for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
