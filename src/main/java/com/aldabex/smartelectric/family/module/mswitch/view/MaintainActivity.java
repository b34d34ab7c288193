/*
 * Maintains a collector's switches on three levels: a main grid (ZHUXIAN), a branch dialog
 * (FENXIAN) for a tapped main switch, and a direct dialog (ZHIXIAN) for a selected branch switch.
 * loadHierarchy fetches the tree and refreshes the grid and any open dialog. It runs on
 * refreshData, on either dialog's dismiss, and after a successful add through CC. Sort and delete
 * modes are exclusive toggles, and while either is on, adding and grid taps are blocked. Deletes
 * go through DeleteConfirmListener and DeleteResultCallback, which reach private state through the
 * static accessors.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import app.switches.SwitchRepository;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.huxq17.handygridview.HandyGridView;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.ActivityMaintainBinding;
import com.aldabex.smartelectric.family.module.mswitch.view.adapter.SwitchAdapter;
import com.aldabex.smartelectric.family.module.mswitch.view.adapter.SwitchDragCallback;
import callback.ResultCallback;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/***
 * 开关维护
 */
public class MaintainActivity extends BaseActivity<ActivityMaintainBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(MaintainActivity.class);
    private SwitchAdapter mainAdapter;
    private SwitchAdapter branchAdapter;
    private SwitchAdapter directAdapter;
    private SwitchTipsDialog branchDialog;

    /**
     * Public because DeleteResultCallback reads it directly; null until showDirectDialog first
     * runs.
     */
    public SwitchTipsDialog directDialog;
    private CollectorBean collector;
    /**
     * Id of the main switch whose branch dialog was last opened; after a reload it selects which
     * children the branch dialog shows.
     */
    private int branchSwitchId;
    /**
     * Id of the branch switch whose direct dialog was last opened.
     */
    private int directSwitchId;

    /**
     * sortMode and deleteMode are never both true: each toggle returns early while the other is
     * on.
     */
    private boolean sortMode = false;
    private boolean deleteMode = false;

    /**
     * Replaced on every showDeleteConfirm; the listener always dismisses the dialog currently
     * stored here.
     */
    private EnsureDialog confirmDialog;

    private Call<?> request;

    /**
     * Static accessors let same-package helpers such as DeleteResultCallback reach private fields.
     */
    public static SwitchAdapter getMainAdapter(MaintainActivity activity) {
        return activity.mainAdapter;
    }

    public static SwitchTipsDialog getBranchDialog(MaintainActivity activity) {
        return activity.branchDialog;
    }

    public static EnsureDialog getConfirmDialog(MaintainActivity activity) {
        return activity.confirmDialog;
    }

    /**
     * Returns the call it stored, so it can be used inline.
     */
    public static Call<?> setRequest(MaintainActivity activity, Call<?> call) {
        activity.request = call;
        return call;
    }

    @Override
    public void releaseResources() {
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * A new dialog is built per request, with a listener bound to this one switch id.
     */
    private void showDeleteConfirm(int switchId) {
        confirmDialog = new EnsureDialog(this);
        confirmDialog.setTitle(getString(R.string.deletexianlu));
        confirmDialog.setDescription(getString(R.string.xianlu_issure));
        confirmDialog.setListener(new DeleteConfirmListener(this, switchId));
        confirmDialog.show();
    }

    /**
     * The branch adapter is built from the tapped switch's child list. Dismiss reloads the tree,
     * add opens the add screen with this switch as parent, remove asks for confirmation, and
     * select opens the direct dialog.
     */
    private void showBranchDialog(final SwitchBean mainSwitchBean) {
        branchSwitchId = mainSwitchBean.getSwitchID();
        branchAdapter = new SwitchAdapter(this, mainSwitchBean.getChild(), SwitchMode.FENXIAN);
        branchDialog  = SwitchTipsDialog
                .create(this, branchAdapter, mainSwitchBean.getName(), SwitchMode.FENXIAN)
                .setCancelListener(this::onBranchDismiss)
                .setOnAddChildListener(() -> onBranchAdd(mainSwitchBean))
                .setOnRemoveListener(this::showDeleteConfirm)
                .setOnSelectListener(this::showDirectDialog);
        branchDialog.show();
    }

    private void loadHierarchy(final boolean showError) {
        showDialog();

        // "hierarchy" asks for the nested tree; the stored call is cancelled in releaseResources.
        request = SwitchRepository.getInstance(this).getSwitchByCollector(collector.getCode(), "hierarchy", new ResultCallback<List<SwitchBean>>() {
            @Override
            public void onError(int code, String msg) {
                // Error code 12 empties the grid, and the vs29 toast appears only when showError
                // is true (refreshData), so reloads after a dismiss or an add stay silent.
                if (code == 12) {
                    mainAdapter.clear();
                    if (showError) {
                        showShortToast(getString(R.string.vs29));
                    }
                } else {
                    showShortToast(msg);
                }
                dismissDialog();
            }

            @Override
            public void onSuccess(List<SwitchBean> data) {
                mainAdapter.setSwitches(data);
                // Open dialogs are refreshed only when the reload returned at least one switch.
                if (branchDialog != null && data.size() > 0) {
                    branchDialog.setSwitches(mainAdapter.getChildren(branchSwitchId));
                }

                if (directDialog != null && data.size() > 0) {
                    directDialog.setSwitches(branchAdapter.getChildren(directSwitchId));
                }
                dismissDialog();
            }
        });
    }

    private void onBranchDismiss(DialogInterface arg0) {
        loadHierarchy(false);
    }

    private void onBranchAdd(SwitchBean mainSwitchBean) {
        startAddSwitchActivity(mainSwitchBean);
    }

    private void onDeleteRequested(SwitchBean switchBean) {
        showDeleteConfirm(switchBean.getSwitchID());
    }

    /**
     * Taps are ignored in sort or delete mode so that dragging or removing does not open the
     * branch dialog.
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (sortMode || deleteMode) {
            return;
        }
        SwitchBean mainSwitchBean = mainAdapter.getItem(position);
        showBranchDialog(mainSwitchBean);
    }

    private void onCancel(View v) {
        finish();
    }

    /**
     * A successful add reloads the tree quietly; a failure is only logged, and any exception here
     * is caught and printed.
     */
    private void onAddResult(CC componentCC, CCResult result) {
        try {
            if (result.isSuccess()) {
                LOG.info("result.isSuccess()");
                loadHierarchy(false);
            } else {
                LOG.warn("result.fail()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDirectDismiss(DialogInterface arg0) {
        loadHierarchy(false);
    }

    private void onDirectAdd(SwitchBean parentSwitchBean) {
        startAddSwitchActivity(parentSwitchBean);
    }

    private void setGridMode(HandyGridView.MODE mode) {
        binding.gridTips.setMode(mode);
    }

    /**
     * The add screen receives the collector and the parent switch; onAdd passes null as the
     * parent. callAsyncCallbackOnMainThread delivers the result to onAddResult on the main thread.
     */
    private void startAddSwitchActivity(SwitchBean parentSwitchBean) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("CollectorBean", collector);
        paramMap.put("SwitchBean", parentSwitchBean);
        String ccCallId1 = CC.obtainBuilder(icons.ComponentType.SWITCH.name()).setActionName("MaintainAddSwitchActivity")//跳到指定页面
            .setParams(paramMap).build().callAsyncCallbackOnMainThread(this::onAddResult);
        LOG.info("onAdd() callId:" + ccCallId1);
    }

    private void showDirectDialog(final SwitchBean branchSwitchBean) {
        directSwitchId = branchSwitchBean.getSwitchID();
        directAdapter = new SwitchAdapter(this, branchSwitchBean.getChild(), SwitchMode.ZHIXIAN);
        directDialog  = SwitchTipsDialog
                .create(this, directAdapter, branchSwitchBean.getName(), SwitchMode.ZHIXIAN)
                .setCancelListener(this::onDirectDismiss)
                .setOnAddChildListener(() -> onDirectAdd(branchSwitchBean))
                .setOnRemoveListener(this::showDeleteConfirm);
        directDialog.show();
    }

    public void onAdd(View v) {
        // Adding is refused while either mode is active.
        if (sortMode | deleteMode) {
            return;
        }
        int visibility = v.getVisibility();
        startAddSwitchActivity(null);
    }

    public void onDelMode(View v) {
        int visibility = v.getVisibility();
        if (sortMode) {
            return;
        }

        // Turning delete mode on dims the sort and add buttons to alpha 0.1 and shows the per-item
        // remove control. Turning it off restores alpha 1 and hides the control; the flag flips
        // after the UI change.
        if (deleteMode) {
            binding.ivChangeMode.setAlpha(1F);
            binding.ivAddChildSwitch.setAlpha(1F);
            mainAdapter.setRightVisibility(View.GONE);
        } else {
            binding.ivChangeMode.setAlpha(0.1F);
            binding.ivAddChildSwitch.setAlpha(0.1F);
            mainAdapter.setRightVisibility(View.VISIBLE);
        }
        deleteMode = !deleteMode;
    }

    public void onSortMode(View v) {
        if (deleteMode) {
            return;
        }

        // Sort mode switches the grid to TOUCH so items can be dragged, dims the delete and add
        // buttons, and shows sort handles. Leaving it sets NONE and restores them.
        if (sortMode) {
            setGridMode(HandyGridView.MODE.NONE);
            binding.ivSwitchRemoveToggle.setAlpha(1F);
            binding.ivAddChildSwitch.setAlpha(1F);
            mainAdapter.setSortVisibility(View.GONE);
        } else {
            setGridMode(HandyGridView.MODE.TOUCH);
            binding.ivSwitchRemoveToggle.setAlpha(0.1F);
            binding.ivAddChildSwitch.setAlpha(0.1F);
            mainAdapter.setSortVisibility(View.VISIBLE);
        }
        sortMode = !sortMode;
    }

    @Override
    public void initViews() {
        // Precondition: a CollectorBean must be passed, because getDeviceName is called on it
        // right away.
        collector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        String informationString = "电箱:" + collector.getDeviceName();
        binding.tvTitle.setText(String.format(getString(R.string.vs117), informationString));

        // The grid starts empty and is filled by loadHierarchy through refreshData.
        mainAdapter = new SwitchAdapter(this, new LinkedList<>(), SwitchMode.ZHUXIAN);
        mainAdapter.setListener(this::onDeleteRequested);

        binding.gridTips.setAdapter(mainAdapter);

        binding.gridTips.setEmptyView(binding.emptyLayout.getRoot());

        // Dragging stays off until sort mode switches the grid to TOUCH.
        setGridMode(HandyGridView.MODE.NONE);

        binding.gridTips.setAutoOptimize(false);

        binding.gridTips.setScrollSpeed(750);

        binding.gridTips.setOnItemCapturedListener(new SwitchDragCallback(mainAdapter));

        binding.gridTips.setOnItemClickListener(this::onItemClick);
        binding.imgCancel.setOnClickListener(this::onCancel);

        binding.ivChangeMode.setOnClickListener(this::onSortMode);
        binding.ivAddChildSwitch.setOnClickListener(this::onAdd);
        binding.ivSwitchRemoveToggle.setOnClickListener(this::onDelMode);
    }

    @Override
    public void cleanUp() {

    }

    @Override
    public void refreshData() {
        // The first load passes true so that an empty-collector error is shown to the user.
        loadHierarchy(true);
    }
}
