/*
 * Collects a new member's name, a password typed twice and an optional phone, then submits them.
 * The organisation id comes from the "lastBoID" extra, and the adapter's items are loaded from
 * MemberCache. Validation stops at the first failing field and shows a toast. When every check
 * passes, the password is encrypted and the adapter items are serialised to a JSON array string
 * before UserApi.getMembers is called. AddMemberCallback closes the screen on success.
 */
package com.aldabex.smartelectric.family.module.user.view;

import adapter.MemberAddAdapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.utils.CryptoUtils;
import com.aldabex.domain.utils.InputValidator;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.ActivityEntMemberAddBinding;
import com.aldabex.smartelectric.family.module.user.utils.MemberCache;
import com.aldabex.smartelectric.family.module.user.utils.UserApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class EntMemberAddActivity extends BaseActivity<ActivityEntMemberAddBinding> {

    private static final Logger logger = LoggerFactory.getLogger(EntMemberAddActivity.class);

    private String lastBoId;
    /**
     * Overwritten on each submit, so releaseResources cancels only the latest add request.
     */
    private Call<?> request;
    private MemberAddAdapter memberAdapter;

    @Override
    public void releaseResources() {
        if (request != null) request.cancel();
    }

    @Override
    public void initViews() {
        lastBoId = getIntent().getStringExtra("lastBoID");
        memberAdapter = new MemberAddAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(memberAdapter);
        binding.txtCancel.setOnClickListener(this::onCancelClick);
        binding.stWancheng.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void refreshData() {
        // Reloads the adapter from MemberCache every time the base class calls refreshData,
        // replacing the current items.
        memberAdapter.setItems(MemberCache.getMembers());
    }

    @Override
    public void cleanUp() {

    }

    private void onCancelClick(View v) {
        finish();
    }

    private void onSubmitClick(View v) {
        onSubmit();
    }

    @SingleClick
    void onSubmit() {
        String username = binding.editName.getEditableText().toString();
        if (InputValidator.isEmpty(username)) {
            showShortToast(getString(R.string.hint_username));
            return;
        }
        // The empty check runs first, so an empty name gets the "enter a username" hint rather
        // than the invalid-format one.
        if (InputValidator.isUsernameInvalid(username)) {
            showShortToast(getString(R.string.hint_username_invalidate));
            return;
        }

        String pwd = binding.editPwd.getEditableText().toString();
        String reuPwd = binding.editRePwd.getEditableText().toString();
        if (InputValidator.isEmpty(pwd)) {
            showShortToast(getString(R.string.hint_password));
            return;
        }
        if (InputValidator.isEmpty(reuPwd)) {
            showShortToast(getString(R.string.hint_repwd));
            return;
        }
        if (InputValidator.notEquals(pwd, reuPwd)) {
            showShortToast(getString(R.string.password_not_same));
            return;
        }

        String phone = binding.editPhone.getEditableText().toString();
        // Phone is optional: an empty field skips the format check and is sent as an empty string.
        if (!InputValidator.isEmpty(phone) && InputValidator.isPhoneInvalid(phone)) {
            showShortToast(getString(R.string.input_correct_phone));
            return;
        }

        // The adapter items are serialised and reparsed into a JSONArray, then turned back into a
        // string for the request body.
        JSONArray boIds = JSONArray.parseArray(JSON.toJSONString(memberAdapter.getItems()));
        // Only the password is encrypted. reuPwd was used solely for the equality check and is not
        // sent.
        pwd = CryptoUtils.encrypt(pwd, "");
        request = UserApi.getMembers(lastBoId, username, pwd, phone, boIds.toJSONString(), new AddMemberCallback(this));
    }
}
