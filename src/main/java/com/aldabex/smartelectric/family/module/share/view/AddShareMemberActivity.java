/*
 * Takes an account from the text box, typed or filled in by a scan, and asks ShareApi to share the
 * box given as "collect_id" with it. Scanning needs camera permission first, and the result comes
 * back through onActivityResult under REQUEST_SCAN. A loading dialog covers the request. On
 * success the screen closes; on error it stays open and shows the server's message.
 */
package com.aldabex.smartelectric.family.module.share.view;

import android.content.Intent;
import android.view.View;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.PermissionUtils;
import com.aldabex.domain.view.MyScanActivity;
import com.aldabex.smartelectric.family.module.share.R;
import com.aldabex.smartelectric.family.module.share.databinding.ActivityAddShareMemberBinding;

import java.util.Objects;

import api.ShareApi;
import callback.ResultCallback;
import retrofit2.Call;

/**
 * 添加分享成员: shares the box (extra "collect_id") with the user whose account or phone is typed
 * or scanned.
 */
public class AddShareMemberActivity extends BaseActivity<ActivityAddShareMemberBinding> {
    /**
     * Matched in onActivityResult to tell the scan result apart from other results.
     */
    private static final int REQUEST_SCAN = 2260;

    private String collectorId;
    /**
     * The share request last started; null until the first tap on finish, and cancelled in
     * releaseResources.
     */
    private Call<?> currentCall;

    @Override
    public void initViews() {
        collectorId = getIntent().getStringExtra("collect_id");
        binding.addTitle.setText(getString(R.string.share_add_member));
        binding.edtInputShare.setHint(getString(R.string.share_input_account));
        binding.imgCancel.setOnClickListener(v -> finish());
        binding.rlScanAdd.setOnClickListener(this::onScanClicked);
        binding.stFinish.setOnClickListener(this::onFinishClicked);
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void releaseResources() {
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    @Override
    public void cleanUp() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one with no data, leaves the text box unchanged.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            binding.edtInputShare.setText(data.getStringExtra(MyScanActivity.EXTRA_SCAN_RESULT));
        }
    }

    private void onScanClicked(View view) {
        // The scanner opens only after permission is granted; a denial does nothing.
        PermissionUtils.requestCamera(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onAllowed() {
                startActivityForResult(new Intent(AddShareMemberActivity.this, MyScanActivity.class), REQUEST_SCAN);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    private void onFinishClicked(View view) {
        // Objects.toString turns a null Editable into an empty string, and trim makes a blank
        // entry count as empty.
        String account = Objects.toString(binding.edtInputShare.getText(), "").trim();
        // An empty entry sends nothing and shows the input hint as a toast.
        if (account.isEmpty()) {
            showShortToast(getString(R.string.share_input_account));
            return;
        }
        // Both callbacks dismiss the dialog, so every answer ends it.
        showDialog();
        currentCall = ShareApi.getInstance(this).addShare(collectorId, account, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                dismissDialog();
                showShortToast(getString(R.string.operator_sucess));
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // the screen stays open for another account
                dismissDialog();
                showShortToast(message);
            }
        });
    }
}
