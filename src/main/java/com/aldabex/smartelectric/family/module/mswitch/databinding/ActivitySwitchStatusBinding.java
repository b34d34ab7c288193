/*
 * Binds the activity_switch_status layout, whose fourteen child views are mostly TextViews plus a
 * few image views and one LinearLayout. inflate creates the tree from that layout without
 * attaching it during inflation, adds the root to parent only on request, and then calls bind.
 * bind searches the root for each ID in alphabetical order and stops at the first one it cannot
 * find, then throws with that ID's resource name. When every view is present, the private
 * constructor stores the root and all fourteen references in final fields that callers read
 * directly.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.module.mswitch.R;

public final class ActivitySwitchStatusBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dlVal;

    @NonNull
    public final TextView dyVal;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final LinearLayout imgChange;

    @NonNull
    public final ImageView imgFlush;

    @NonNull
    public final TextView ldlVal;

    @NonNull
    public final TextView lineName;

    @NonNull
    public final ImageView onlineIcon;

    @NonNull
    public final TextView onlineText;

    @NonNull
    public final TextView switchVer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView updateTime;

    @NonNull
    public final TextView wdVal;

    @NonNull
    public final TextView ygdyVal;

    private ActivitySwitchStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView dlVal,
            @NonNull TextView dyVal, @NonNull ImageView imgCancel, @NonNull LinearLayout imgChange,
            @NonNull ImageView imgFlush, @NonNull TextView ldlVal, @NonNull TextView lineName,
            @NonNull ImageView onlineIcon, @NonNull TextView onlineText, @NonNull TextView switchVer,
            @NonNull TextView tvTitle, @NonNull TextView updateTime, @NonNull TextView wdVal,
            @NonNull TextView ygdyVal) {
        this.rootView = rootView;
        this.dlVal = dlVal;
        this.dyVal = dyVal;
        this.imgCancel = imgCancel;
        this.imgChange = imgChange;
        this.imgFlush = imgFlush;
        this.ldlVal = ldlVal;
        this.lineName = lineName;
        this.onlineIcon = onlineIcon;
        this.onlineText = onlineText;
        this.switchVer = switchVer;
        this.tvTitle = tvTitle;
        this.updateTime = updateTime;
        this.wdVal = wdVal;
        this.ygdyVal = ygdyVal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is fixed at false, so parent never attaches the root during
        // inflation, even when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_switch_status, parent, false);
        // Adding the root here instead of during inflation keeps one path for both cases; parent
        // must be non-null when this branch runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all lookups, so an inflated layout that lacks an ID fails here with the same
        // exception as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchStatusBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that could not be found.
        int id;
        // The views are checked in alphabetical order of ID name; with both line_name and wd_val
        // missing, the break at line_name comes first and only that ID is reported.
        missingId: {
            id = R.id.dl_val;
            TextView dlVal = ViewBindings.findChildViewById(rootView, id);
            if (dlVal == null) {
                break missingId;
            }

            id = R.id.dy_val;
            TextView dyVal = ViewBindings.findChildViewById(rootView, id);
            if (dyVal == null) {
                break missingId;
            }

            id = R.id.img_cancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.img_change;
            LinearLayout imgChange = ViewBindings.findChildViewById(rootView, id);
            if (imgChange == null) {
                break missingId;
            }

            id = R.id.img_flush;
            ImageView imgFlush = ViewBindings.findChildViewById(rootView, id);
            if (imgFlush == null) {
                break missingId;
            }

            id = R.id.ldl_val;
            TextView ldlVal = ViewBindings.findChildViewById(rootView, id);
            if (ldlVal == null) {
                break missingId;
            }

            id = R.id.line_name;
            TextView lineName = ViewBindings.findChildViewById(rootView, id);
            if (lineName == null) {
                break missingId;
            }

            id = R.id.online_icon;
            ImageView onlineIcon = ViewBindings.findChildViewById(rootView, id);
            if (onlineIcon == null) {
                break missingId;
            }

            id = R.id.online_text;
            TextView onlineText = ViewBindings.findChildViewById(rootView, id);
            if (onlineText == null) {
                break missingId;
            }

            id = R.id.switch_ver;
            TextView switchVer = ViewBindings.findChildViewById(rootView, id);
            if (switchVer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.update_time;
            TextView updateTime = ViewBindings.findChildViewById(rootView, id);
            if (updateTime == null) {
                break missingId;
            }

            id = R.id.wd_val;
            TextView wdVal = ViewBindings.findChildViewById(rootView, id);
            if (wdVal == null) {
                break missingId;
            }

            id = R.id.ygdy_val;
            TextView ygdyVal = ViewBindings.findChildViewById(rootView, id);
            if (ygdyVal == null) {
                break missingId;
            }

            // Only reached when all fourteen views exist; a root that is not a LinearLayout throws
            // ClassCastException from this cast.
            return new ActivitySwitchStatusBinding((LinearLayout) rootView, dlVal, dyVal, imgCancel, imgChange,
                    imgFlush, ldlVal, lineName, onlineIcon, onlineText, switchVer, tvTitle, updateTime, wdVal,
                    ygdyVal);
        }
        // Resolves id, still set to the last ID tried, to a name such as package:id/update_time
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the resource name, so the failure shows which
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
