/*
 * Gives typed, direct access to the views of the activity_forgetpwd layout. inflate builds the
 * layout and hands its top view to bind, which looks up eight child views by id and stores them
 * with the root in one immutable object. getRoot returns that root so a caller can put it on
 * screen. The object holds no other state, and bind fails at once with a NullPointerException
 * naming the first id it could not find.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.domain.widget.ClearEditText;
import com.aldabex.smartelectric.family.module.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityForgetpwdBinding implements ViewBinding {

    /**
     * Top view of the layout; bind casts it to LinearLayout, so the layout's outermost element
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each view field is public and final, set once by the constructor and non-null after bind
     * returns, because bind builds the object only when every lookup succeeds.
     */
    @NonNull
    public final ClearEditText etCode;
    @NonNull
    public final ClearEditText etPhone;
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ClearEditText loginCetPassword;
    @NonNull
    public final ClearEditText loginCetPasswordAgain;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final SuperTextView tvGetcode;

    /**
     * Private, so instances come only from bind, which has already checked each argument.
     */
    private ActivityForgetpwdBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etCode,
                                     @NonNull ClearEditText etPhone, @NonNull ImageView imgCancel, @NonNull ImageView ivLogo,
                                     @NonNull ClearEditText loginCetPassword, @NonNull ClearEditText loginCetPasswordAgain,
                                     @NonNull TextView tvCommit, @NonNull SuperTextView tvGetcode) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.imgCancel = imgCancel;
        this.ivLogo = ivLogo;
        this.loginCetPassword = loginCetPassword;
        this.loginCetPasswordAgain = loginCetPasswordAgain;
        this.tvCommit = tvCommit;
        this.tvGetcode = tvGetcode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no layout params from a parent and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent still supplies layout
        // params, and the returned view is the layout's own top view rather than the parent, which
        // is what bind needs. Attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_forgetpwd, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetpwdBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null it still holds the
        // id that failed; the nested ifs stop at the first miss.
        int id;
        id = R.id.et_code;
        ClearEditText etCode = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
        if (etCode != null) {
            id = R.id.et_phone;
            ClearEditText etPhone = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhone != null) {
                id = R.id.img_cancel;
                ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgCancel != null) {
                    id = R.id.iv_logo;
                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLogo != null) {
                        id = R.id.login_cet_password;
                        ClearEditText loginCetPassword = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
                        if (loginCetPassword != null) {
                            id = R.id.login_cet_password_again;
                            ClearEditText loginCetPasswordAgain = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
                            if (loginCetPasswordAgain != null) {
                                id = R.id.tv_commit;
                                TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvCommit != null) {
                                    id = R.id.tv_getcode;
                                    SuperTextView tvGetcode = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvGetcode != null) {

                                        // rootView must really be a LinearLayout, or this cast
                                        // throws ClassCastException instead of the missing-view
                                        // error.
                                        return new ActivityForgetpwdBinding((LinearLayout) rootView, etCode, etPhone, imgCancel,
                                            ivLogo, loginCetPassword, loginCetPasswordAgain, tvCommit, tvGetcode);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if et_code and et_phone are found but img_cancel is not, id still equals
        // R.id.img_cancel, so the message ends with the resource name for id/img_cancel. Later ids
        // are not checked, so only the first absent view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
