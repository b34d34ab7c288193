/*
 * Gives typed access to the views of the activity_push layout: five CheckBoxes, five LinearLayouts
 * numbered the same way, and one SuperTextView, all below a LinearLayout root. inflate creates the
 * layout and passes its top view to bind, which looks up the eleven views by id in a fixed order
 * and builds the immutable object only when each one is found. getRoot returns the root for
 * display. A missing view makes bind throw a NullPointerException that names the first absent id,
 * so no partial binding is returned.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPushBinding implements ViewBinding {

    /**
     * Cast from the view given to bind; the layout's outermost element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Five separate CheckBox fields, numbered 1 to 5 after their ids id_checkbox_1 to
     * id_checkbox_5; there is no array, so code that handles them all must name each one.
     */
    @NonNull
    public final CheckBox idCheckbox1;
    @NonNull
    public final CheckBox idCheckbox2;
    @NonNull
    public final CheckBox idCheckbox3;
    @NonNull
    public final CheckBox idCheckbox4;
    @NonNull
    public final CheckBox idCheckbox5;
    /**
     * llCb1 to llCb5 are found by their own ids ll_cb_1 to ll_cb_5; the binding keeps no link
     * between a layout and the CheckBox with the same number.
     */
    @NonNull
    public final LinearLayout llCb1;
    @NonNull
    public final LinearLayout llCb2;
    @NonNull
    public final LinearLayout llCb3;
    @NonNull
    public final LinearLayout llCb4;
    @NonNull
    public final LinearLayout llCb5;
    /**
     * Declared as SuperTextView, so the view with id st_save must be of that class for bind's cast
     * to succeed.
     */
    @NonNull
    public final SuperTextView stSave;

    /**
     * Private; the eleven views arrive in the order bind found them, every one already checked for
     * null.
     */
    private ActivityPushBinding(@NonNull LinearLayout rootView, @NonNull CheckBox idCheckbox1,
                                @NonNull CheckBox idCheckbox2, @NonNull CheckBox idCheckbox3, @NonNull CheckBox idCheckbox4,
                                @NonNull CheckBox idCheckbox5, @NonNull LinearLayout llCb1, @NonNull LinearLayout llCb2,
                                @NonNull LinearLayout llCb3, @NonNull LinearLayout llCb4, @NonNull LinearLayout llCb5,
                                @NonNull SuperTextView stSave) {
        this.rootView = rootView;
        this.idCheckbox1 = idCheckbox1;
        this.idCheckbox2 = idCheckbox2;
        this.idCheckbox3 = idCheckbox3;
        this.idCheckbox4 = idCheckbox4;
        this.idCheckbox5 = idCheckbox5;
        this.llCb1 = llCb1;
        this.llCb2 = llCb2;
        this.llCb3 = llCb3;
        this.llCb4 = llCb4;
        this.llCb5 = llCb5;
        this.stSave = stSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the top view of the layout is returned and passed to bind; the
        // parent, if any, only supplies layout params until the explicit add below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPushBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup returns null, it is left at that
        // id for the error message.
        int id;
        // The CheckBoxes are looked up first, then the layouts, then st_save; this order decides
        // which missing id is named when several are absent.
        id = R.id.id_checkbox_1;
        CheckBox idCheckbox1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (idCheckbox1 != null) {
            id = R.id.id_checkbox_2;
            CheckBox idCheckbox2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (idCheckbox2 != null) {
                id = R.id.id_checkbox_3;
                CheckBox idCheckbox3 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (idCheckbox3 != null) {
                    id = R.id.id_checkbox_4;
                    CheckBox idCheckbox4 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                    if (idCheckbox4 != null) {
                        id = R.id.id_checkbox_5;
                        CheckBox idCheckbox5 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                        if (idCheckbox5 != null) {
                            id = R.id.ll_cb_1;
                            LinearLayout llCb1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llCb1 != null) {
                                id = R.id.ll_cb_2;
                                LinearLayout llCb2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llCb2 != null) {
                                    id = R.id.ll_cb_3;
                                    LinearLayout llCb3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llCb3 != null) {
                                        id = R.id.ll_cb_4;
                                        LinearLayout llCb4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llCb4 != null) {
                                            id = R.id.ll_cb_5;
                                            LinearLayout llCb5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (llCb5 != null) {
                                                id = R.id.st_save;
                                                SuperTextView stSave = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                // Last of the eleven checks; reaching it means all
                                                // ten earlier views were found.
                                                if (stSave != null) {

                                                    // Requires rootView to be a LinearLayout, or this
                                                    // cast throws ClassCastException.
                                                    return new ActivityPushBinding((LinearLayout) rootView, idCheckbox1,
                                                        idCheckbox2, idCheckbox3, idCheckbox4, idCheckbox5, llCb1,
                                                        llCb2, llCb3, llCb4, llCb5, stSave);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if all five CheckBoxes and ll_cb_1 to ll_cb_3 are found but ll_cb_4 is missing,
        // id equals R.id.ll_cb_4 and the message ends with id/ll_cb_4; ll_cb_5 and st_save are
        // never looked up, so their absence would not be reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
