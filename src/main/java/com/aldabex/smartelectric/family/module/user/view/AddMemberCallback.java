/*
 * Handles the result of the add-member request: on success it shows a toast and closes
 * EntMemberAddActivity, and on failure it shows the server message and leaves the form open for
 * another try.
 */
package com.aldabex.smartelectric.family.module.user.view;

import com.aldabex.domain.bean.EntMemberBean;
import com.aldabex.smartelectric.family.module.user.utils.UserApi;

import java.util.List;

class AddMemberCallback implements UserApi.ListCallback<EntMemberBean> {
    final EntMemberAddActivity activity;

    public AddMemberCallback(EntMemberAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<EntMemberBean> data) {
        activity.showToast("添加成功");
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.showShortToast("添加失败:" + msg);
    }
}
