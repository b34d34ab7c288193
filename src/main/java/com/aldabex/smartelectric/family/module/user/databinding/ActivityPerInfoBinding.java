/*
 * Gives typed access to nine child views of the activity_per_info layout and its LinearLayout
 * root. inflate creates the layout and passes its top view to bind; bind looks up the nine views
 * by id, one after another, and builds the immutable object only when all are found. getRoot
 * returns the same root on every call. A missing id ends bind with a NullPointerException naming
 * that id, so a half-built binding never exists.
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

import com.aldabex.domain.widget.CircleImageView;
import com.aldabex.smartelectric.family.module.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPerInfoBinding implements ViewBinding {

    /**
     * Cast from the view passed to bind; the layout's outermost element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCancel;
    /**
     * Declared as CircleImageView, so the view with id img_head must be of that class for bind's
     * cast to succeed.
     */
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final ImageView ivQcode;
    /**
     * Three LinearLayouts, ll_headimg, ll_nickname and ll_phone, are held as views of their own,
     * separate from the TextViews txt_nickname and txt_phone found by their own ids.
     */
    @NonNull
    public final LinearLayout llHeadimg;
    @NonNull
    public final LinearLayout llNickname;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final TextView txtNickname;
    @NonNull
    public final TextView txtPhone;
    @NonNull
    public final TextView txtUsername;

    /**
     * Private; only bind calls it, after each of the nine lookups has returned a non-null view.
     */
    private ActivityPerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
                                   @NonNull CircleImageView imgHead, @NonNull ImageView ivQcode, @NonNull LinearLayout llHeadimg,
                                   @NonNull LinearLayout llNickname, @NonNull LinearLayout llPhone, @NonNull TextView txtNickname,
                                   @NonNull TextView txtPhone, @NonNull TextView txtUsername) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.imgHead = imgHead;
        this.ivQcode = ivQcode;
        this.llHeadimg = llHeadimg;
        this.llNickname = llNickname;
        this.llPhone = llPhone;
        this.txtNickname = txtNickname;
        this.txtPhone = txtPhone;
        this.txtUsername = txtUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root is neither attached nor
        // given a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's top view; any attaching to
        // parent happens in the next step, which needs parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_per_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPerInfoBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it names the view that was not found.
        int id;
        id = R.id.img_cancel;
        ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgCancel != null) {
            id = R.id.img_head;
            // A view with id img_head that is not a CircleImageView makes this cast throw
            // ClassCastException rather than the missing-view error.
            CircleImageView imgHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHead != null) {
                id = R.id.iv_qcode;
                ImageView ivQcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivQcode != null) {
                    id = R.id.ll_headimg;
                    LinearLayout llHeadimg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llHeadimg != null) {
                        id = R.id.ll_nickname;
                        LinearLayout llNickname = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llNickname != null) {
                            id = R.id.ll_phone;
                            LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llPhone != null) {
                                id = R.id.txt_nickname;
                                TextView txtNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtNickname != null) {
                                    id = R.id.txt_phone;
                                    TextView txtPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtPhone != null) {
                                        id = R.id.txt_username;
                                        TextView txtUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (txtUsername != null) {

                                            // Built only when all nine lookups succeed; the cast
                                            // requires rootView to be a LinearLayout.
                                            return new ActivityPerInfoBinding((LinearLayout) rootView, imgCancel, imgHead,
                                                ivQcode, llHeadimg, llNickname, llPhone, txtNickname, txtPhone,
                                                txtUsername);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if img_cancel, img_head and iv_qcode are found but ll_headimg is not, id is
        // R.id.ll_headimg and the message ends with id/ll_headimg; the later ids are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
