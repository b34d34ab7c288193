/*
 * Gives typed access to the three child views of the activity_privacy layout, an ImageView, an
 * androidx Toolbar and a WebView, beneath a LinearLayout root. inflate creates the layout and
 * hands its top view to bind, which finds the three views by id and builds the immutable object
 * only if all exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.aldabex.smartelectric.family.module.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrivacyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCancel;
    /**
     * Declared as the androidx appcompat Toolbar, so the view with id ll_img_cancel must be that
     * class for bind's cast to succeed.
     */
    @NonNull
    public final Toolbar llImgCancel;
    /**
     * Found by id like the other views; bind does no setup on it.
     */
    @NonNull
    public final WebView wvPrivacy;

    private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
                                   @NonNull Toolbar llImgCancel, @NonNull WebView wvPrivacy) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.llImgCancel = llImgCancel;
        this.wvPrivacy = wvPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // Set before each of the three lookups, so on failure it holds the id that was not found.
        int id;
        id = R.id.img_cancel;
        ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgCancel != null) {
            id = R.id.ll_img_cancel;
            Toolbar llImgCancel = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (llImgCancel != null) {
                id = R.id.wv_privacy;
                WebView wvPrivacy = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (wvPrivacy != null) {

                    // Requires rootView to be a LinearLayout, or the cast throws
                    // ClassCastException.
                    return new ActivityPrivacyBinding((LinearLayout) rootView, imgCancel, llImgCancel, wvPrivacy);
                }
            }
        }
        // Example: if img_cancel is found but ll_img_cancel is not, wv_privacy is never looked up
        // and the message ends with id/ll_img_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
