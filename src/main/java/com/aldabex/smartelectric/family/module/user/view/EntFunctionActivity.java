/*
 * Shows a sheet of actions, anchored to the bottom of the screen, for one member. The member's id,
 * phone and role list arrive as intent extras. Each button opens a dialog built from those values
 * and the shared dialogListener: SingleDialog in one of two modes, InputDialog with or without the
 * phone, or RoleDialog. Cancelling any dialog also finishes the activity. Only the most recently
 * opened dialog is kept, so releaseResources can dismiss it.
 */
package com.aldabex.smartelectric.family.module.user.view;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.assembly.BaseDialog;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.ActivityEntFunctionBinding;
import com.aldabex.smartelectric.family.module.user.view.dialog.SingleDialog;
import com.aldabex.smartelectric.family.module.user.view.dialog.InputDialog;
import com.aldabex.smartelectric.family.module.user.view.dialog.RoleDialog;

import java.util.ArrayList;

public class EntFunctionActivity extends BaseActivity<ActivityEntFunctionBinding> {

    /**
     * Reassigned by each action method, so this holds only the last dialog shown; releaseResources
     * dismisses just that one.
     */
    private BaseDialog dialog;
    /**
     * Holds -1 when the intent carries no int extra under "bouId".
     */
    private Integer bouId;
    private String phone;
    private ArrayList<Integer> roles;

    @Override
    public void releaseResources() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window is full width and only as
        // tall as its content.
        window.setLayout(-1, -2);
        bouId = getIntent().getIntExtra("bouId", -1);
        phone = getIntent().getStringExtra("phone");
        // Stays null when the extra is absent, and RoleDialog then receives null.
        roles = getIntent().getIntegerArrayListExtra("roles");
        binding.choseCancel.setOnClickListener(this::onCancelClick);
        binding.button1.setOnClickListener(this::onResetPwdClick);
        binding.button2.setOnClickListener(this::onRoleClick);
        binding.button3.setOnClickListener(this::onResetPhoneClick);
        binding.button4.setOnClickListener(this::onRemotePwdClick);
        binding.button5.setOnClickListener(this::onFuncPwdClick);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }

    /**
     * Shared by all five dialogs: success shows the generic operator_sucess text, and errors show
     * whatever message the dialog reports.
     */
    private final BaseDialog.Callback dialogListener = new BaseDialog.Callback() {
        @Override
        public void onSuccess() {
            showToast(getString(R.string.operator_sucess));
        }

        @Override
        public void onError(String msg) {
            showShortToast(msg);
        }
    };

    private void onCancelClick(View v) {
        finish();
    }

    private void onResetPwdClick(View v) {
        onResetPwd();
    }

    private void onRoleClick(View v) {
        onRole();
    }

    private void onResetPhoneClick(View v) {
        onResetPhone();
    }

    private void onRemotePwdClick(View v) {
        onRemotePwd();
    }

    private void onFuncPwdClick(View v) {
        onFuncPwd();
    }

    /**
     * Cancelling a dialog closes this whole activity, not just the dialog, so the user returns to
     * the member list.
     */
    private final DialogInterface.OnCancelListener CANCEL_LISTENER = this::onDialogCancel;

    private void onDialogCancel(DialogInterface dialog) {
        finish();
    }

    @SingleClick
    void onFuncPwd() {
        // Differs from onRemotePwd only in the mode passed to SingleDialog.
        dialog = new SingleDialog(this, bouId, SingleDialog.PwdMode.FUNC_PWD, dialogListener);
        dialog.setOnCancelListener(CANCEL_LISTENER);
        dialog.show();
    }

    @SingleClick
    void onRemotePwd() {
        dialog = new SingleDialog(this, bouId, SingleDialog.PwdMode.REMOTE_PWD, dialogListener);
        dialog.setOnCancelListener(CANCEL_LISTENER);
        dialog.show();
    }

    @SingleClick
    void onResetPhone() {
        // Passing the current phone selects the InputDialog constructor that takes a phone;
        // onResetPwd uses the constructor without one.
        dialog = new InputDialog(this, bouId, phone, dialogListener);
        dialog.setOnCancelListener(CANCEL_LISTENER);
        dialog.show();
    }

    @SingleClick
    void onResetPwd() {
        dialog = new InputDialog(this, bouId, dialogListener);
        dialog.setOnCancelListener(CANCEL_LISTENER);
        dialog.show();
    }

    @SingleClick
    void onRole() {
        // roles comes straight from the intent and may be null.
        dialog = new RoleDialog(this, bouId, roles, dialogListener);
        dialog.setOnCancelListener(CANCEL_LISTENER);
        dialog.show();
    }
}
