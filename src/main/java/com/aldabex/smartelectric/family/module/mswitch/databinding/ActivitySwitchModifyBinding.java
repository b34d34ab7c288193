/*
 * Binds the activity_switch_modify layout to twelve typed child views, among them an EditText, a
 * Spinner, a NoScrollGridView and a CustomScrollView. Either inflate overload creates the view
 * tree and passes its root to bind. bind looks up each view in alphabetical order of ID name and
 * passes the results to the private constructor. The finished object holds only final references
 * to views that were all found. If any lookup fails, bind throws a NullPointerException that names
 * the first missing ID, so a caller never receives an object with empty fields.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.domain.widget.CustomScrollView;
import com.aldabex.domain.widget.NoScrollGridView;
import com.aldabex.smartelectric.family.module.mswitch.R;

public final class ActivitySwitchModifyBinding implements ViewBinding {
    /**
     * Private root of this layout, exposed through getRoot; a caller can pass it to a container or
     * to setContentView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomScrollView csv;

    @NonNull
    public final EditText editLineName;

    @NonNull
    public final NoScrollGridView gridDefaultPic;

    @NonNull
    public final ImageView imgCancel;

    /**
     * R.id.img_cancel, img_change and tv_title are the same ID constants used by the other
     * bindings in this package; each binding searches only inside its own root, so the shared IDs
     * do not clash.
     */
    @NonNull
    public final LinearLayout imgChange;

    @NonNull
    public final LinearLayout llCsa;

    @NonNull
    public final TextView picChoseTip;

    @NonNull
    public final Spinner spinnerCsa;

    @NonNull
    public final SuperTextView stFinish;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtLineName;

    @NonNull
    public final TextView typeRenameSwitch;

    /**
     * Private so that every instance comes from bind, which guarantees all twelve views exist
     * before they are stored.
     */
    private ActivitySwitchModifyBinding(@NonNull LinearLayout rootView, @NonNull CustomScrollView csv,
            @NonNull EditText editLineName, @NonNull NoScrollGridView gridDefaultPic, @NonNull ImageView imgCancel,
            @NonNull LinearLayout imgChange, @NonNull LinearLayout llCsa, @NonNull TextView picChoseTip,
            @NonNull Spinner spinnerCsa, @NonNull SuperTextView stFinish, @NonNull TextView tvTitle,
            @NonNull TextView txtLineName, @NonNull TextView typeRenameSwitch) {
        this.rootView = rootView;
        this.csv = csv;
        this.editLineName = editLineName;
        this.gridDefaultPic = gridDefaultPic;
        this.imgCancel = imgCancel;
        this.imgChange = imgChange;
        this.llCsa = llCsa;
        this.picChoseTip = picChoseTip;
        this.spinnerCsa = spinnerCsa;
        this.stFinish = stFinish;
        this.tvTitle = tvTitle;
        this.txtLineName = txtLineName;
        this.typeRenameSwitch = typeRenameSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller places the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached during inflation; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_switch_modify, parent, false);
        // Attaching by hand after inflation means a true flag with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchModifyBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that could not be found.
        int id;
        // A labelled block lets every failed lookup jump to the shared error code with one break,
        // carrying the current ID in id.
        missingId: {
            id = R.id.csv;
            CustomScrollView csv = ViewBindings.findChildViewById(rootView, id);
            if (csv == null) {
                break missingId;
            }

            id = R.id.edit_line_name;
            EditText editLineName = ViewBindings.findChildViewById(rootView, id);
            if (editLineName == null) {
                break missingId;
            }

            id = R.id.grid_default_pic;
            NoScrollGridView gridDefaultPic = ViewBindings.findChildViewById(rootView, id);
            if (gridDefaultPic == null) {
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

            id = R.id.ll_csa;
            LinearLayout llCsa = ViewBindings.findChildViewById(rootView, id);
            if (llCsa == null) {
                break missingId;
            }

            id = R.id.pic_chose_tip;
            TextView picChoseTip = ViewBindings.findChildViewById(rootView, id);
            if (picChoseTip == null) {
                break missingId;
            }

            id = R.id.spinner_csa;
            // Example: if spinner_csa were absent but every earlier ID present, id would hold
            // R.id.spinner_csa at this break, and the message would name that ID.
            Spinner spinnerCsa = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCsa == null) {
                break missingId;
            }

            id = R.id.st_finish;
            SuperTextView stFinish = ViewBindings.findChildViewById(rootView, id);
            if (stFinish == null) {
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

            id = R.id.type_rename_switch;
            TextView typeRenameSwitch = ViewBindings.findChildViewById(rootView, id);
            if (typeRenameSwitch == null) {
                break missingId;
            }

            // Reached only after all twelve lookups return non-null views; the root must be a
            // LinearLayout or the cast throws.
            return new ActivitySwitchModifyBinding((LinearLayout) rootView, csv, editLineName, gridDefaultPic,
                    imgCancel, imgChange, llCsa, picChoseTip, spinnerCsa, stFinish, tvTitle, txtLineName,
                    typeRenameSwitch);
        }
        // getResourceName gives the package:type/entry form, which makes the exception message
        // readable instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
