/*
 * Each row's label and click handler are set once, in initViews, from the stored account's id for
 * that platform. A null or empty id gives the unbound text and a click handler that does nothing.
 * Any other id gives the bound text and a click that opens the shared EnsureDialog with that
 * platform's text. Confirming the dialog passes "qq" or "wx" to bindAccount, whose request handle
 * is kept in call for releaseResources to cancel.
 */
package com.aldabex.smartelectric.family.module.user.view;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.user.api.BindingApi;

import callback.ResultCallback;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.realm.AccountInfo;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.ActivityBindBinding;
import com.aldabex.smartelectric.family.module.user.utils.AccountManager;

import java.util.Objects;

import retrofit2.Call;

/**
 * Account binding screen. The QQ and WeChat rows show whether the stored account is bound; a bound row's
 * dialog unbinds it through BindingApi. The commit button copies text and opens another app.
 */
public class ThridBindActivity extends BaseActivity<ActivityBindBinding> {

    /**
     * One instance serves both rows; each showBindDialog call replaces its title, description and
     * listener before showing it.
     */
    private EnsureDialog dialog;

    /**
     * Last request started by bindAccount; releaseResources cancels it.
     */
    private Call<?> call;

    @Deprecated
    private void refreshQqBinding() {
        String qqUnionId = AccountManager.getCurrentAccount().getQqUnionId();

        // A null id and an empty id are both treated as not bound.
        if (qqUnionId == null || qqUnionId.isEmpty()) {
            binding.tvQq.setText(R.string.mine_unbound);
            // The unbound handler is static with an empty body, so tapping an unbound row has no
            // effect.
            binding.llQq.setOnClickListener(ThridBindActivity::onQqUnboundClick);
        } else {
            binding.tvQq.setText(R.string.mine_isbound);
            binding.llQq.setOnClickListener(this::onQqBindClick);
        }
    }

    @Deprecated
    private void refreshWxBinding() {
        String wechatUnionId = AccountManager.getCurrentAccount().getWeChatUnionId();
        // Same rule as the qq row: a null or empty id means unbound.
        if (wechatUnionId == null || wechatUnionId.isEmpty()) {
            binding.tvWx.setText(R.string.mine_unbound);
            binding.llWx.setOnClickListener(ThridBindActivity::onWxUnboundClick);
        } else {
            binding.tvWx.setText(R.string.mine_isbound);
            binding.llWx.setOnClickListener(this::onWxBindClick);
        }
    }

    private void onQqBindClick(View view) {
        // The platform argument must be exactly "qq" or "wx", because bindAccount picks its branch
        // by string equality.
        showBindDialog(getString(R.string.vs167), getString(R.string.vs169), "qq");
    }

    private static void onQqUnboundClick(View view) {
    }

    private static void onWxUnboundClick(View view) {
    }

    private void onCloseClick(View view) {
        finish();
    }

    @SingleClick
    void onCommit(View view) {
        view.getVisibility();
        openWechatForBinding();
    }

    private void onWxBindClick(View view) {
        showBindDialog(getString(R.string.vs167), getString(R.string.vs168), "wx");
    }

    private void showBindDialog(String title, String description, String platform) {
        dialog.setTitle(title);
        dialog.setDescription(description);
        // The listener captures this call's platform; cancelling leaves the account and the screen
        // unchanged.
        dialog.setListener(new EnsureDialog.EnsureDialogCallback() {
            @Override
            public void onConfirm() {
                bindAccount(platform);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    private void openWechatForBinding() {
        // requireNonNull throws if the clipboard service is unavailable, before anything is
        // copied.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("text/plain", getResources().getString(R.string.vs221));
        Objects.requireNonNull(cmb).setPrimaryClip(data);
        // The copy and the toast happen before the launch attempt, so both occur even when
        // launching fails.
        showToast(getString(R.string.vs223));
        try {
            // An explicit launcher intent for a fixed package and activity; FLAG_ACTIVITY_NEW_TASK
            // starts it in its own task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            showShortToast(getString(R.string.vs224));
        }
    }


    /**
     * Only "wx" and "qq" start a request. Both callbacks dismiss the progress dialog; success also
     * clears the id in the stored account, so the row shows unbound, and closes the screen.
     */
    private void bindAccount(String platform) {
        showDialog();
        if (platform.equals("wx")) {
            call = BindingApi.getInstance(this).bindWx(new ResultCallback<Void>() {
                @Override
                public void onError(int code, String msg) {
                    // The error code and message are ignored; only the fixed failure text is
                    // shown.
                    showShortToast(getString(R.string.vs173));
                    dismissDialog();
                }


                @Override
                public void onSuccess(Void data) {
                    // Reads the stored account again, clears its wx id and saves it, so a later
                    // read of the account sees the id as null.
                    AccountInfo account = AccountManager.getCurrentAccount();
                    account.setWeChatUnionId(null);
                    AccountManager.saveAccount(account);
                    showShortToast(getString(R.string.vs172));
                    dismissDialog();
                    finish();
                }

            });
        } else if (platform.equals("qq")) {
            call = BindingApi.getInstance(this).bindQq(new ResultCallback<Void>() {
                @Override
                public void onError(int code, String msg) {
                    showShortToast(getString(R.string.vs175));
                    dismissDialog();
                }

                @Override
                public void onSuccess(Void data) {
                    AccountInfo account = AccountManager.getCurrentAccount();
                    // The same write-back as the wx branch, clearing the qq id instead.
                    account.setQqUnionId(null);
                    AccountManager.saveAccount(account);
                    showShortToast(getString(R.string.vs174));
                    dismissDialog();
                    finish();
                }

            });
        }
    }

    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void initViews() {
        // Created before refreshQqBinding and refreshWxBinding attach the handlers that call
        // showBindDialog, which uses this dialog directly.
        dialog = new EnsureDialog(this);
        binding.imgCancel.setOnClickListener(this::onCloseClick);
        binding.stvCommit.setOnClickListener(this::onCommit);
        // The stored account holds the binding state the server gave at login.
        refreshQqBinding();
        refreshWxBinding();
    }

    @Override
    public void cleanUp() {

    }

    /**
     * Static forwarder that calls the private bindAccount on a given activity instance.
     */
    public static void bindAccountFromDialog(ThridBindActivity activity, String platform) {
        activity.bindAccount(platform);
    }
}
