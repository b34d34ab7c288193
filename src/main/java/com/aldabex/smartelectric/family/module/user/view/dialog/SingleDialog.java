/*
 * A dialog that lets the user view, set or clear one password for a target id, in one of two
 * modes. The constructor builds the view first and then fetches the current password through
 * UserApi. The mode picks the title and tip text, the fetch call and the save call. What the fetch
 * returns decides whether the input is prefilled and whether the reset link shows. OK submits the
 * typed text and reset submits an empty string. A successful save notifies the callback and closes
 * the dialog; a failure passes the server message to callback.onError.
 */
package com.aldabex.smartelectric.family.module.user.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseDialog;
import com.aldabex.domain.bean.EntPwdBean;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.DialogSingleBinding;
import com.aldabex.smartelectric.family.module.user.utils.UserApi;

import java.util.Objects;

public class SingleDialog extends BaseDialog {
    private DialogSingleBinding binding;
    /**
     * titles and tips are indexed by mode in setupView: index 0 for REMOTE_PWD and index 1 for
     * FUNC_PWD.
     */
    private final String titles[] = {"远程操作二级密码", "功能密码"};
    private final String tips[]={"用户执行远程控制或场景时需要验证的密码。不设置则不进行密码验证。","用户在监控总页面选择功能按钮进入相关功能页面时需要验证的密码。不设置则不进行密码验证。"};
    private final Context context;
    private final PwdMode mode;
    /**
     * Every request passes this id through String.valueOf, so a null Integer would be sent as the
     * text "null".
     */
    private final Integer targetId;
    private final BaseDialog.Callback callback;
    public SingleDialog(@NonNull Context context, Integer id, PwdMode mode, BaseDialog.Callback callback) {
        super(context);
        this.context = context;
        this.mode = mode;
        this.targetId = id;
        this.callback = callback;
        // setupView must run before loadPassword, because the fetch callbacks write into binding,
        // which setupView creates.
        setupView();
        loadPassword();
    }

    /**
     * Both modes handle a failed fetch the same way as having no password: the field shows the
     * hint and the reset link is hidden, so the user can only enter a new password.
     */
    private void loadPassword() {
        switch (mode) {
            case REMOTE_PWD:
                UserApi.getPwdInfo(String.valueOf(targetId), new UserApi.ObjectCallback<EntPwdBean>() {
                    @Override
                    public void onFailure(int code, String messager) {
                        binding.editValuePwd.setHint(context.getString(R.string.vs285));
                        binding.txtResetPwd.setVisibility(View.INVISIBLE);
                    }


                    @Override
                    public void onSuccess(EntPwdBean data) {
                        String remote_password = data.getRemote_password();
                        // In remote mode, only an exact empty string counts as unset; any other
                        // value, including null, is written into the field and the reset link is
                        // shown.
                        if ("".equals(remote_password)) {
                            binding.editValuePwd.setHint(context.getString(R.string.vs285));
                            binding.txtResetPwd.setVisibility(View.INVISIBLE);
                        } else {
                            binding.editValuePwd.setText(remote_password);
                            binding.txtResetPwd.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case FUNC_PWD:
                UserApi.getPwdDetail(String.valueOf(targetId), new UserApi.ObjectCallback<EntPwdBean>() {
                    @Override
                    public void onFailure(int code, String messager) {
                        binding.editValuePwd.setHint(context.getString(R.string.vs285));
                        binding.txtResetPwd.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSuccess(EntPwdBean data) {
                        // Function mode decides by the hasPassword flag instead. A value of 0
                        // means none, and any other value shows the returned password.
                        if (data.getHasPassword() == 0) {
                            binding.editValuePwd.setHint(context.getString(R.string.vs285));
                            binding.txtResetPwd.setVisibility(View.INVISIBLE);
                        } else {
                            binding.editValuePwd.setText(data.getPassword());
                            binding.txtResetPwd.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Switching on mode throws NullPointerException if mode is null, and configureWindow throws if
     * the dialog has no window.
     */
    private void setupView() {
        binding = DialogSingleBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        configureWindow();
        setCanceledOnTouchOutside(false);
        switch (mode){
            case REMOTE_PWD:
                binding.tvTitle.setText(titles[0]);
                binding.tvTip.setText(tips[0]);
                break;
            case FUNC_PWD:
                binding.tvTitle.setText(titles[1]);
                binding.tvTip.setText(tips[1]);
                break;
        }
        binding.choseCancel.setOnClickListener(this::onCancelClicked);
        binding.btnOk.setOnClickListener(this::onOkClicked);
        binding.txtResetPwd.setOnClickListener(this::onResetClicked);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onOkClicked(View v) {
        commit(false);
    }

    private void onResetClicked(View v) {
        commit(true);
    }

    // Resetting submits an empty password.
    @SingleClick
    private void commit(boolean isReset) {
        // OK sends whatever the field holds, so an unchanged prefilled password is sent back as
        // is, and an empty field is sent as "", which is the same as a reset.
        String pwd;
        if (isReset) {
            pwd = "";
        } else {
            pwd = binding.editValuePwd.getEditableText().toString();
        }
        switch (mode) {
            case REMOTE_PWD:
                // Remote mode saves through getPwdByMember and function mode through updatePwd. On
                // success the callback runs before cancel() closes the dialog. On failure the
                // dialog stays open so the user can retry.
                UserApi.getPwdByMember(String.valueOf(targetId), pwd, new UserApi.ObjectCallback<EntPwdBean>() {
                    @Override
                    public void onFailure(int code, String messager) {
                        callback.onError(messager);
                    }

                    @Override
                    public void onSuccess(EntPwdBean data) {
                        callback.onSuccess();
                        cancel();
                    }
                });
                break;
            case FUNC_PWD:
                UserApi.updatePwd(String.valueOf(targetId), pwd, new UserApi.ObjectCallback<EntPwdBean>() {
                    @Override
                    public void onFailure(int code, String messager) {
                        callback.onError(messager);
                    }

                    @Override
                    public void onSuccess(EntPwdBean data) {
                        callback.onSuccess();
                        cancel();
                    }
                });
                break;
        }
    }

    /**
     * The mode selects the title, the tip, the fetch endpoint and the save endpoint.
     */
    public enum PwdMode {
        REMOTE_PWD,//远程操作密码
        FUNC_PWD;//功能密码

    }

    private void configureWindow() {
        Window window = Objects.requireNonNull(getWindow());
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog takes the full screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display, while its height wraps the content.
        layoutParams.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

}
