/*
 * Gives typed access to the fifteen child views of the activity_login layout plus its LinearLayout
 * root. Either inflate overload creates the layout and passes its top view to bind, which finds
 * each child by id in a fixed order and only then calls the private constructor. The resulting
 * object is immutable and shares nothing with other instances; each inflate or bind call yields a
 * new one. If any id is absent, bind throws a NullPointerException that names the first missing id
 * in that order.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.common.widget.CheckableImageView;
import com.aldabex.domain.widget.ClearEditText;
import com.aldabex.smartelectric.family.module.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {

    /**
     * Returned by getRoot; the rest of the fields are views found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields appear in the same order as the lookups in bind and the constructor's parameters;
     * adding a view means changing all three together.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView hiddenBtn;
    @NonNull
    public final ImageView ivQqLogin;
    @NonNull
    public final ImageView ivWeixinLogin;
    @NonNull
    public final ClearEditText loginCetPassword;
    @NonNull
    public final ClearEditText loginCetUsername;
    /**
     * Typed as CheckableImageView, so bind's cast requires the layout's view with id login_civ_eye
     * to be that class or a subclass.
     */
    @NonNull
    public final CheckableImageView loginCivEye;
    @NonNull
    public final TextView loginTvForget;
    @NonNull
    public final TextView loginTvLogin;
    @NonNull
    public final TextView loginTvRegist;
    @NonNull
    public final TextView otherTip;
    /**
     * qqWx and regForget are LinearLayouts that are themselves found by id; views inside them are
     * still found through rootView, because the lookup searches the whole tree below the root.
     */
    @NonNull
    public final LinearLayout qqWx;
    @NonNull
    public final LinearLayout regForget;
    @NonNull
    public final TextView txtAgreement;
    @NonNull
    public final TextView txtPrivacy;

    /**
     * Takes all sixteen views in the order bind found them; private so no instance can carry a
     * null view.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                 @NonNull TextView hiddenBtn, @NonNull ImageView ivQqLogin, @NonNull ImageView ivWeixinLogin,
                                 @NonNull ClearEditText loginCetPassword, @NonNull ClearEditText loginCetUsername,
                                 @NonNull CheckableImageView loginCivEye, @NonNull TextView loginTvForget, @NonNull TextView loginTvLogin,
                                 @NonNull TextView loginTvRegist, @NonNull TextView otherTip, @NonNull LinearLayout qqWx,
                                 @NonNull LinearLayout regForget, @NonNull TextView txtAgreement, @NonNull TextView txtPrivacy) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.hiddenBtn = hiddenBtn;
        this.ivQqLogin = ivQqLogin;
        this.ivWeixinLogin = ivWeixinLogin;
        this.loginCetPassword = loginCetPassword;
        this.loginCetUsername = loginCetUsername;
        this.loginCivEye = loginCivEye;
        this.loginTvForget = loginTvForget;
        this.loginTvLogin = loginTvLogin;
        this.loginTvRegist = loginTvRegist;
        this.otherTip = otherTip;
        this.qqWx = qqWx;
        this.regForget = regForget;
        this.txtAgreement = txtAgreement;
        this.txtPrivacy = txtPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root's layout params then come only from its own
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only for layout params here; the view handed to bind is
        // always the layout's top view.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a failed lookup it identifies which
        // view was missing.
        int id;
        // Lookups run from checkBox through txt_privacy; this order, not the order in the layout
        // file, decides which missing id is reported.
        id = R.id.checkBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.hidden_btn;
            TextView hiddenBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hiddenBtn != null) {
                id = R.id.iv_qq_login;
                ImageView ivQqLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivQqLogin != null) {
                    id = R.id.iv_weixin_login;
                    ImageView ivWeixinLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivWeixinLogin != null) {
                        id = R.id.login_cet_password;
                        ClearEditText loginCetPassword = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
                        if (loginCetPassword != null) {
                            id = R.id.login_cet_username;
                            ClearEditText loginCetUsername = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
                            if (loginCetUsername != null) {
                                id = R.id.login_civ_eye;
                                // A view found under this id but of another class makes the cast
                                // throw ClassCastException, which escapes bind without the
                                // missing-view message.
                                CheckableImageView loginCivEye = (CheckableImageView) ViewBindings.findChildViewById(rootView, id);
                                if (loginCivEye != null) {
                                    id = R.id.login_tv_forget;
                                    TextView loginTvForget = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (loginTvForget != null) {
                                        id = R.id.login_tv_login;
                                        TextView loginTvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (loginTvLogin != null) {
                                            id = R.id.login_tv_regist;
                                            TextView loginTvRegist = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (loginTvRegist != null) {
                                                id = R.id.other_tip;
                                                TextView otherTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (otherTip != null) {
                                                    id = R.id.qq_wx;
                                                    LinearLayout qqWx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (qqWx != null) {
                                                        id = R.id.reg_forget;
                                                        LinearLayout regForget = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (regForget != null) {
                                                            id = R.id.txt_agreement;
                                                            TextView txtAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (txtAgreement != null) {
                                                                id = R.id.txt_privacy;
                                                                TextView txtPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                // Reached only after the fourteen earlier lookups
                                                                // succeeded, so this is the last check before
                                                                // building the object.
                                                                if (txtPrivacy != null) {

                                                                    // The cast needs the inflated or supplied root to be
                                                                    // a LinearLayout.
                                                                    return new ActivityLoginBinding((LinearLayout) rootView, checkBox,
                                                                        hiddenBtn, ivQqLogin, ivWeixinLogin, loginCetPassword,
                                                                        loginCetUsername, loginCivEye, loginTvForget, loginTvLogin,
                                                                        loginTvRegist, otherTip, qqWx, regForget, txtAgreement,
                                                                        txtPrivacy);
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
                    }
                }
            }
        }
        // Example: if every view except txt_privacy is present, id is R.id.txt_privacy here and
        // the message ends with id/txt_privacy; if both checkBox and txt_privacy are missing, only
        // checkBox is named, since the search stops at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
