/*
 * Activity that lists the users a collector is shared with and acts on them. initViews reads the
 * CollectorBean navigation parameter, and refreshData starts loadShareUsers. That method fetches
 * UserMsg records through ShareApi, and bindShareUsers turns each record into a ShareItem and
 * installs a fresh adapter. shareItems and userList are indexed by the same positions: adapter
 * callbacks lead to cancelling a share, changing its enable state, or editing a password in
 * SharePwdSetActivity. The result of that activity either asks to confirm a deletion or sends the
 * updated user as JSON, and each successful action reloads the list.
 */
package com.aldabex.smartelectric.family.module.share.view;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import com.google.gson.Gson;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.UserMsg;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.smartelectric.family.module.share.R;
import com.aldabex.smartelectric.family.module.share.databinding.ActivityShareListBinding;
import com.aldabex.smartelectric.family.module.share.view.adapter.ShareListAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import api.ShareApi;
import bean.ShareItem;
import callback.ResultCallback;
import retrofit2.Call;

/**
 * 共享用户列表Activity
 */
public class ShareListActivity extends BaseActivity<ActivityShareListBinding> {

    private static final Logger log = LoggerFactory.getLogger(ShareListActivity.class);
    /**
     * Request code passed when SharePwdSetActivity is opened for a password edit.
     */
    private static final int REQUEST_CHANGE_SHARE_PWD = 2260;
    /**
     * The adapter is given this same list instance, which is cleared and refilled in place on
     * every bind.
     */
    private final List<ShareItem> shareItems = new LinkedList<>();
    private ShareListAdapter shareAdapter;
    private CollectorBean collector;
    /**
     * Only the most recently started request is kept; starting another overwrites it, so
     * releaseResources can cancel only the latest call.
     */
    private Call<?> requestCall;
    /**
     * Holds the last server result. Password actions read and mutate it by adapter
     * position, so it must stay aligned with shareItems.
     */
    private List<UserMsg> userList;
    /**
     * The saved index and pixel offset are restored after a non-empty reload. For example,
     * position 5 with offset -40 reopens the list with item 5 scrolled 40 pixels above the top
     * edge.
     */
    private int firstVisiblePosition;
    private int firstVisibleOffset;
    private EnsureDialog dialog;
    /**
     * Serializes a whole UserMsg into the JSON body sent by updateSharePasswordRemote.
     */
    private Gson gson = new Gson();

    @Override
    public void initViews() {
        // With the default of null, a missing navigation parameter makes the next line throw when
        // it reads the device name.
        collector = com.billy.cc.core.component.CCUtil.getNavigateParam(this, "CollectorBean", null);
        binding.tvTitle.setText(String.format(getString(R.string.vs60), collector.getDeviceName()));
        // Pull-to-refresh is turned off, so the later setRefreshing(false) calls only keep the
        // indicator hidden.
        binding.refreshlayout.setEnabled(false);
        // This single dialog is reused by showChangePwdDialog, which resets its title, description
        // and listener on every use.
        dialog = new EnsureDialog(this);

        binding.imgCancel.setOnClickListener(v -> closeScreen(v));
        binding.imgAdd.setOnClickListener(v -> onAdd(v));
        binding.imgRemove.setOnClickListener(v -> onToggle(v));
    }

    @Override
    public void refreshData() {
        loadShareUsers(true);
    }

    @Override
    public void cleanUp() {

    }

    /**
     * 显示切换共享状态的确认dialog
     *
     * @param item 要操作的用户项
     * @param type 传给接口的状态值，为1时使用另一标题
     */
    private void showChangePwdDialog(ShareItem item, int type) {
        String title;
        if (type == 1) {
            title = getString(R.string.vs147);
        } else {
            title = getString(R.string.vs148);
        }
        dialog.setTitle(title);
        dialog.setDescription(item.getDisplayName());
        dialog.setListener(new EnsureDialog.EnsureDialogCallback() {
            @Override
            public void onConfirm() {
                // The loading dialog is shown before the request, and both callbacks dismiss it.
                showDialog();
                requestCall = ShareApi.getInstance(ShareListActivity.this).setShareEnable(item.getCollectorShareId(), type, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        showShortToast(getString(R.string.operator_sucess));
                        // The reload runs without its own loading dialog because one is already
                        // showing; it completes asynchronously after the dismiss below.
                        loadShareUsers(false);
                        dismissDialog();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        showShortToast(errorMessage);
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * 确认是否要删除密码
     */
    private void confirmDeletePassword(int userPos, int passwordPos) {
        // Unlike the enable/disable prompt, each deletion prompt builds its own dialog.
        new EnsureDialog(this).setTitle(getString(R.string.delete)).setDescription(getString(R.string.vs319)).setListener(new EnsureDialog.EnsureDialogCallback() {
            @Override
            public void onConfirm() {
                // A null password tells updateSharePasswordRemote to clear that entry.
                updateSharePasswordRemote(userPos, passwordPos, null);
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * 确认是否要取消共享
     */
    private void confirmCancelShare(ShareItem item, int position) {
        new EnsureDialog(this).setTitle(getString(R.string.delete)).setDescription(getString(R.string.cancel_share)).setListener(new EnsureDialog.EnsureDialogCallback() {
            @Override
            public void onConfirm() {
                cancelShare(item, position);
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * 加载共享用户列表
     */
    private void loadShareUsers(boolean showLoadingDialog) {
        if (showLoadingDialog) {
            showDialog();
        }
        // Fetches the users shared on this collector, keyed by its collector id.
        requestCall = ShareApi.getInstance(this).getShareUsers(collector.getCollectorID(), new ResultCallback<List<UserMsg>>() {
            @Override
            public void onSuccess(List<UserMsg> data) {

                // A null or empty result clears userList and the shown rows.
                if (data != null && data.size() > 0) {
                    userList = data;
                    bindShareUsers(data);
                    // Scrolling is restored only when there are rows; an empty result leaves the
                    // list showing its empty view.
                    binding.listShareUsers.setSelectionFromTop(firstVisiblePosition, firstVisibleOffset);
                } else {
                    userList = new ArrayList<>();
                    bindShareUsers(userList);
                }
                dismissDialog();
                binding.refreshlayout.setRefreshing(false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                log.error(errorMessage);
                bindShareUsers(new ArrayList<>());
                dismissDialog();
                binding.refreshlayout.setRefreshing(false);
            }
        });
    }

    /**
     * 关闭当前界面
     * @param v 点击关闭按钮的视图
     */
    private void closeScreen(View v) {
        finish();
    }

    /**
     * 取消共享
     *
     * @param item     共享用户信息对象
     * @param position 列表项位置
     */
    private void cancelShare(ShareItem item, int position) {
        showDialog();
        // The false and 0 arguments are passed to the API as they stand; the share id names the
        // user entry and the collector id names the device.
        requestCall = ShareApi.getInstance(this).deleteShare(false, item.getCollectorShareId(), collector.getCollectorID(), 0, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Position must still be valid in shareItems and userList. The reload that follows
                // rebuilds the list anyway.
                shareItems.remove(position);
                userList.remove(position);
                shareAdapter.notifyDataSetChanged();
                dismissDialog();
                // The list is reloaded from the server with the loading dialog, which replaces the
                // locally pruned rows.
                loadShareUsers(true);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissDialog();
                showShortToast(errorMessage);
            }
        });
    }

    /**
     * 绑定共享用户列表数据到UI
     *
     * @param users 共享用户列表
     */
    private void bindShareUsers(List<UserMsg> users) {
        // The list is cleared in place and a new adapter is created on every call; shareAdapter
        // stays null until the first load returns, whether it succeeded or failed.
        shareItems.clear();
        for (UserMsg userMsg : users) {
            ShareItem item = new ShareItem();
            // A username of exactly 30 characters that contains "wx" is shown as the vs314 string
            // plus the nickname, for example "<vs314> Ann". A 38-character username containing
            // "qq" gets the vs315 string instead. Any other username is shown as it is.
            if (userMsg.getUsername().length() == 30 && userMsg.getUsername().contains("wx")) {
                item.setDisplayName(String.format("%s %s", getString(R.string.vs314), userMsg.getNickName()));
            } else if (userMsg.getUsername().length() == 38 && userMsg.getUsername().contains("qq")) {
                item.setDisplayName(String.format("%s %s", getString(R.string.vs315), userMsg.getNickName()));
            } else {
                item.setDisplayName(userMsg.getUsername());
            }
            item.setUsername(userMsg.getUsername());
            // The enable flag, share id, password list and avatar are copied straight from the
            // server record; the raw username is kept even when a different display name is shown.
            item.setSwitchStatus(userMsg.getEnable());
            item.setCollectorShareId(userMsg.getCollectorShareID());
            item.setPwdList(userMsg.getPasswordList());
            item.setHeadImg(userMsg.getHeadImg());
            shareItems.add(item);
        }
        shareAdapter = new ShareListAdapter(this, shareItems);
        binding.listShareUsers.setAdapter(shareAdapter);
        // Shows the empty layout whenever the adapter has no rows, including after a failed load.
        binding.listShareUsers.setEmptyView(binding.emptyLayout.getRoot());
        //记录滚动位置，刷新列表后恢复
        binding.listShareUsers.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The index is saved only when scrolling stops, but the offset is updated on every
                // state change. getTop of the first visible child is negative when that child is
                // partly scrolled off.
                if (scrollState == SCROLL_STATE_IDLE) {
                    firstVisiblePosition = binding.listShareUsers.getFirstVisiblePosition();
                }

                View firstChild = binding.listShareUsers.getChildAt(0);
                firstVisibleOffset = (firstChild == null) ? 0 : firstChild.getTop();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        shareAdapter.setOnItemActionListener(new ShareListAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(ShareItem item, int position) {
                confirmCancelShare(item, position);
            }

            @Override
            public void onSwitchClick(int userPos, int pwdPos) {
                Intent intent = new Intent(ShareListActivity.this, SharePwdSetActivity.class);
                intent.putExtra("userPos", userPos);//第几个用户被点了修改密码
                intent.putExtra("pwdPos", pwdPos);//第几把密码被点了修改密码
                // The current password is read from userList at the same positions the adapter
                // reports, which relies on userList matching shareItems.
                intent.putExtra("oldPwd", userList.get(userPos).getPasswordList().get(pwdPos).getPassword());
                startActivityForResult(intent, REQUEST_CHANGE_SHARE_PWD);
            }

            @Override
            public void onSwitchToggle(ShareItem item, int position) {
                showChangePwdDialog(item, position);
            }
        });
    }


    /**
     * 更新共享用户密码信息
     *
     * @param userIndex     被更新密码的用户索引
     * @param passwordIndex 被更新密码的密码索引
     * @param pwWord        密码编码，null表示删除
     */
    private void updateSharePasswordRemote(int userIndex, int passwordIndex, String pwWord) {
        // The cached UserMsg is changed before the request is sent, so the new value is already
        // applied locally whichever callback runs, until the next reload replaces it.
        UserMsg userMsg = userList.get(userIndex);
        userMsg.getPasswordList().get(passwordIndex).setPassword(pwWord);

        // The whole user, with all of its passwords, is sent, not just the one entry that changed.
        String data = gson.toJson(userMsg);
        requestCall = ShareApi.getInstance(this).updateShareUser(data, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                showShortToast(getString(R.string.operator_sucess));
                // On success the list is reloaded without a loading dialog; the failure path
                // clears any dialog and refresh indicator.
                loadShareUsers(false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                log.error(errorMessage);
                dismissDialog();
                binding.refreshlayout.setRefreshing(false);
                showShortToast(getString(R.string.operator_failure));
            }
        });
    }

    @Override
    public void releaseResources() {
        // Cancels only the call held in requestCall; earlier calls it replaced are left running.
        if (Objects.nonNull(requestCall)) {
            requestCall.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. The positions default to 0 when the extras are absent, and a
        // missing newPwd means the password should be deleted.
        if (resultCode == RESULT_OK) {
            log.info("REQUEST_CHANGE_SHARE_PWD 返回");
            int userIndex = data.getIntExtra("userPos", 0),
                    passwordIndex = data.getIntExtra("pwdPos", 0);
            String pwWord = data.getStringExtra("newPwd");

            if (Objects.isNull(pwWord)) {
                confirmDeletePassword(userIndex, passwordIndex);
            } else {
                updateSharePasswordRemote(userIndex, passwordIndex, pwWord);
            }
        }
    }

    public void onAdd(View v) {
        Intent intent = new Intent(v.getContext(), AddShareMemberActivity.class);
        // The new-member screen receives the collector id under the key "collect_id".
        intent.putExtra("collect_id", collector.getCollectorID());
        startActivity(intent);
    }

    public void onToggle(View v) {
        // Shows or hides the switch area through the current adapter, which does not exist until
        // the first load has bound the list.
        shareAdapter.toggleSwitchVisibility();
    }

}
