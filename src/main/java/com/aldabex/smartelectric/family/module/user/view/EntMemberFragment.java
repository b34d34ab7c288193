/*
 * Lists the members of the selected organisation and offers refresh, delete, add and per-member
 * actions. onEntChanged stores boId from EventHub selection events and reloads the list. loadData,
 * pull-to-refresh and a successful delete also reload through loadMembers, whose accepted answers
 * reach memberCallback. memberCallback fills the adapter and stops both loading indicators.
 * Tapping a member opens EntFunctionActivity, the FAB menu opens EntMemberAddActivity, and the
 * remove button toggles the adapter's edit mode, where a delete asks for confirmation first. Every
 * network call replaces the single request field that releaseResources cancels.
 */
package com.aldabex.smartelectric.family.module.user.view;

import adapter.MemberAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.EntMemberBean;
import com.aldabex.domain.ent.BoSelection;
import com.aldabex.domain.ent.EventHub;
import com.aldabex.domain.ent.FabMenuAdapter;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.FragmentEntMemberBinding;
import com.aldabex.smartelectric.family.module.user.utils.UserApi;
import com.aldabex.smartelectric.family.module.user.utils.UserApi.ListCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * A fragment representing a list of Items.
 */
public class EntMemberFragment extends BaseFragment<FragmentEntMemberBinding> {

    private static final String COLUMN_COUNT_KEY = "column-count";
    /**
     * Stays 1 unless newInstance stored another value; initViews picks a linear list for 1 or less
     * and a grid otherwise.
     */
    private int columnCount = 1;

    private MemberAdapter memberAdapter;
    private EnsureDialog deleteDialog;
    /**
     * Set only by onEntChanged. It can still be null when loadData first calls loadMembers if no
     * selection event has arrived yet.
     */
    private String boId;
    private Call<?> request;

    private final ListCallback<EntMemberBean> memberCallback = new ListCallback<EntMemberBean>() {

        @Override
        public void onFailure(int code, String message) {
            // Only failure code 12 clears the list to the empty state. Any other code keeps the
            // members already shown.
            if (code == 12) {
                memberAdapter.showEmpty();
            }
            // Both outcomes stop the loading overlay and the swipe spinner, so neither stays
            // visible after a failed load.
            hideLoading();
            binding.refreshlayout.setRefreshing(false);
        }

        @Override
        public void onSuccess(List<EntMemberBean> data) {
            memberAdapter.setData(data);
            hideLoading();
            binding.refreshlayout.setRefreshing(false);
        }
    };

    /**
     * Sends the member's id through UserApi.getMemberDetail. Because the call replaces request,
     * releaseResources cancels this call rather than a list load started earlier.
     */
    private void deleteMember(String boId, int position) {
        showLoading();
        request = UserApi.getMemberDetail(boId, new ListCallback<EntMemberBean>() {
            @Override
            public void onSuccess(List<EntMemberBean> data) {
                showToast(getString(R.string.deleteuser_succe));
                hideLoading();
                // On success the list is reloaded from the server instead of removing the row
                // locally, so the view matches the server's state.
                loadMembers(true);
            }

            @Override
            public void onFailure(int code, String message) {
                showShortToast(message);
                hideLoading();
            }
        });
    }

    /**
     * The loading flag is false only for pull-to-refresh, where the swipe spinner already shows
     * progress.
     */
    private void loadMembers(boolean loading) {
        if (loading) {
            showLoading();
        }

        // Overwrites request, so releaseResources cancels only the latest call. Only the answer about
        // the organisation still selected reaches memberCallback.
        String requestedBoId = boId;
        request = UserApi.getMemberList(boId, new ListCallback<EntMemberBean>() {
            @Override
            public void onFailure(int code, String message) {
                if (Objects.equals(requestedBoId, boId)) {
                    memberCallback.onFailure(code, message);
                }
            }

            @Override
            public void onSuccess(List<EntMemberBean> data) {
                if (Objects.equals(requestedBoId, boId)) {
                    memberCallback.onSuccess(data);
                }
            }
        });
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public EntMemberFragment() {
    }

    private void initFabMenu() {
        getBaseActivity().attachFab(new FabMenuAdapter(getContext(), 3).setOnItemClickListener(this::onFabMenuSelect));
    }

    // menu type 3 opens the add-member screen
    private void onFabMenuSelect(int type) {
        if (type == 3) {
            startAddMemberActivity();
        }
    }

    private void onRefresh() {
        loadMembers(false);
    }

    private void onEntChanged(BoSelection bo) {
        // boId is updated before the reload, so the guard in loadMembers drops a pending answer
        // for the old organisation. Example: switching from A to B while A's list is in flight
        // leaves requestedBoId A, which does not equal B, so A's result is ignored.
        boId = bo.getBoId();
        binding.tvEntName.setText(bo.getBoName());
        loadMembers(true);
    }

    private void onRemoveClick(View v) {
        memberAdapter.toggleEditMode();
    }

    /**
     * The column count goes into the arguments bundle so it survives recreation through the empty
     * constructor; initViews reads it back.
     */
    public static EntMemberFragment newInstance(int columnCount) {
        EntMemberFragment fragment = new EntMemberFragment();
        Bundle args = new Bundle();
        args.putInt(COLUMN_COUNT_KEY, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        initFabMenu();
        loadMembers(true);
    }

    private void showDeleteDialog(EntMemberBean item, int position) {
        deleteDialog = new EnsureDialog(getContext());
        deleteDialog.setTitle(getString(R.string.delete_member));
        // The member's username is inserted into the del_member_issure format string.
        deleteDialog.setDescription(String.format(
                getResources().getString(R.string.del_member_issure),
                item.getUser().getUsername()));
        deleteDialog.setListener(new EnsureDialog.EnsureDialogCallback() {

            @Override
            public void onConfirm() {
                // The item's id is passed as a string, and the dialog is dismissed right after the
                // delete request starts.
                deleteMember(String.valueOf(item.getId()), position);
                deleteDialog.dismiss();
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    private void startAddMemberActivity() {
        Intent intent = new Intent(getContext(), EntMemberAddActivity.class);
        intent.putExtra("lastBoID", boId);
        // Both child screens are started with the same request code, 2260.
        startActivityForResult(intent, 2260);
    }

    private void startFunctionActivity(EntMemberBean item) {
        Intent intent = new Intent(getContext(), EntFunctionActivity.class);
        intent.putExtra("bouId", item.getId());
        intent.putExtra("phone", item.getUser().getPhone());
        // The cast needs getRoles to return an ArrayList; any other List implementation throws
        // ClassCastException here.
        intent.putIntegerArrayListExtra("roles", (ArrayList<Integer>) item.getRoles());
        startActivityForResult(intent, 2260);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public boolean consumeBackPress() {
        return true;
    }

    @Override
    public void releaseResources() {
        if (null != request) {
            request.cancel();
        }
    }

    @Override
    public void initViews() {
        // getArguments is null when the fragment was built without newInstance, and the default of
        // 1 column then remains.
        if (getArguments() != null) {
            columnCount = getArguments().getInt(COLUMN_COUNT_KEY);
        }
        Context context = binding.getRoot().getContext();
        // A stored 0 or negative count also gives the single-column linear list.
        if (columnCount <= 1) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        }

        memberAdapter = new MemberAdapter(requireContext());
        memberAdapter.setActionListener(new MemberAdapter.ActionListener() {

            @Override
            public void onItemClick(EntMemberBean item) {
                startFunctionActivity(item);
            }

            @Override
            public void onDelete(EntMemberBean item, int position) {
                showDeleteDialog(item, position);
            }
        });
        binding.recyclerView.setAdapter(memberAdapter);
        binding.refreshlayout.setOnRefreshListener(this::onRefresh);
        // Each organisation selection published on EventHub reaches onEntChanged, which switches
        // boId and reloads the list.
        EventHub.getInstance().observe(this, this::onEntChanged);
        binding.imgRemove.setOnClickListener(this::onRemoveClick);
    }
}
