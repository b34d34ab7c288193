/*
 * Binds the activity_safety_threshold layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up eight child views by ID and hands them,
 * with the root, to the private constructor. The object then holds fixed references, so callers
 * reach views such as tabSetting and vpSetting without further lookups. If any ID is absent from
 * the layout, bind throws instead of returning a partly filled object.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.mswitch.R;

public final class ActivitySafetyThresholdBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and returned by getRoot; it is a LinearLayout
     * because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final LinearLayout imgChange;

    @NonNull
    public final ImageView imgFlush;

    @NonNull
    public final SuperTextView stvCommit;

    @NonNull
    public final TabLayout tabSetting;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtLineName;

    @NonNull
    public final ViewPager vpSetting;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
     * once the object exists.
     */
    private ActivitySafetyThresholdBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
            @NonNull LinearLayout imgChange, @NonNull ImageView imgFlush, @NonNull SuperTextView stvCommit,
            @NonNull TabLayout tabSetting, @NonNull TextView tvTitle, @NonNull TextView txtLineName,
            @NonNull ViewPager vpSetting) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.imgChange = imgChange;
        this.imgFlush = imgFlush;
        this.stvCommit = stvCommit;
        this.tabSetting = tabSetting;
        this.tvTitle = tvTitle;
        this.txtLineName = txtLineName;
        this.vpSetting = vpSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySafetyThresholdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySafetyThresholdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, so parent only resolves the root's layout
        // params; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_safety_threshold, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySafetyThresholdBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that could not be found.
        int id;
        // Each step stores its ID in id before searching, so on a break id still names the view
        // that was not found; the checks run in a fixed order and report only the first missing
        // view.
        missingId: {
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

            id = R.id.stv_commit;
            SuperTextView stvCommit = ViewBindings.findChildViewById(rootView, id);
            if (stvCommit == null) {
                break missingId;
            }

            id = R.id.tab_setting;
            TabLayout tabSetting = ViewBindings.findChildViewById(rootView, id);
            if (tabSetting == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_line_name;
            TextView txtLineName = ViewBindings.findChildViewById(rootView, id);
            if (txtLineName == null) {
                break missingId;
            }

            id = R.id.vp_setting;
            ViewPager vpSetting = ViewBindings.findChildViewById(rootView, id);
            if (vpSetting == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ActivitySafetyThresholdBinding((LinearLayout) rootView, imgCancel, imgChange, imgFlush,
                    stvCommit, tabSetting, tvTitle, txtLineName, vpSetting);
        }
        // Turns the numeric ID into its full resource name, for example package:id/tab_setting
        // when tab_setting was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
