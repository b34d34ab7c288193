/*
 * Lets a caller started through CC pick one switch from the flat list of switches under a
 * collector, and returns that switch as the CC result. initViews reads the call id and
 * CollectorBean from the navigation params and wires a select-mode tree adapter over the shared
 * switches list. refreshData fills that list through SwitchRepository. A pick stores the bean and
 * posts a delayed finish through FinishHandler. cleanUp answers the CC call with whatever
 * selectedSwitch holds at that moment.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.utils.DisplayUtils;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.CommonSwitchTreeBinding;
import com.aldabex.smartelectric.family.module.mswitch.view.adapter.TreeSwitchAdapter;
import app.switches.SwitchRepository;
import callback.ResultCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

/***
 * 常用开关选择
 */
public class CommonSwitchActivity extends BaseActivity<CommonSwitchTreeBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(CommonSwitchActivity.class);

    private TreeSwitchAdapter<SwitchBean> adapter;

    /**
     * Message id shared by onSwitchSelected and FinishHandler; both must use the same value or the
     * delayed finish is ignored.
     */
    private final static int MSG_FINISH = 31;

    /**
     * Backing list handed to the adapter; loadSwitches clears and refills this same instance
     * instead of replacing it.
     */
    private final List<SwitchBean> switches = new ArrayList<>();
    private CollectorBean collector;
    /**
     * Stays null until an item is tapped; cleanUp sends success only when it is set, otherwise an
     * error result.
     */
    private SwitchBean selectedSwitch;
    /**
     * cleanUp sends a result only when this is non-null, and logs a warning otherwise.
     */
    private String ccCallId;
    private Handler handler;
    /**
     * Latest repository call, kept so releaseResources can cancel a load still in flight.
     */
    private Call<?> request;

    @Override
    public void releaseResources() {
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void initViews() {
        DisplayUtils.setBottomDialogSize(this, getWindow());
        ccCallId = CCUtil.getNavigateCallId(this);
        // Precondition: loadSwitches calls collector.getCode(), so the caller must pass a
        // CollectorBean under this key.
        collector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        // In SELECT mode each tap on an item is reported to onSwitchSelected with the bean and its
        // position.
        adapter = new TreeSwitchAdapter<SwitchBean>(
                binding.lvCommonController,
                this,
                switches,
                3,
                TreeSwitchAdapter.ViewMode.SELECT,
                this::onSwitchSelected);
        binding.lvCommonController.setAdapter(adapter);

        binding.lvCommonController.setEmptyView(binding.emptyLayout.getRoot());

        // The commit and cancel-image controls are hidden, so a screen normally ends by a pick or
        // the choseCancel button.
        binding.stWancheng.setVisibility(View.GONE);
        binding.llImgCancel.setVisibility(View.GONE);
        binding.choseCancel.setOnClickListener(this::onCancelClick);
        binding.stWancheng.setOnClickListener(this::onCommit);
        // The handler keeps only a weak reference, so a pending delayed message does not hold the
        // activity.
        handler = new FinishHandler(this);
    }

    @Override
    public void cleanUp() {
        if (ccCallId != null) {
            // The picked bean travels under the key "currentSwitch"; closing without a pick
            // reports an error to the caller.
            CCResult result = selectedSwitch != null ? CCResult.success("currentSwitch", selectedSwitch) : CCResult.error("currentSwitch is null");
            CC.sendCCResult(ccCallId, result);
        } else {
            LOG.warn("非CC调用");
        }
    }

    @Override
    public void refreshData() {
        loadSwitches();
    }

    /**
     * Static with a WeakReference so a queued MSG_FINISH cannot keep the activity reachable; if
     * the activity is already gone, the message is dropped.
     */
    public static class FinishHandler extends Handler {

        public WeakReference<CommonSwitchActivity> activityRef;

        public FinishHandler(CommonSwitchActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CommonSwitchActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Only MSG_FINISH is acted on; any other message id is ignored.
            switch (msg.what) {
                case MSG_FINISH:
                    activity.finish();
                    break;
            }
        }
    }

    // 加载集中器下的开关列表(不分层级)
    private void loadSwitches() {
        showDialog();

        // "no_hierarchy" asks the repository for the switches as one flat list; the call is stored
        // so it can be cancelled.
        request = SwitchRepository.getInstance(this).getSwitchByCollector(collector.getCode(), "no_hierarchy", new ResultCallback<List<SwitchBean>>() {
            @Override
            public void onError(int code, String msg) {
                // Error code 12 shows the vs29 string resource instead of the server message; both
                // branches dismiss the progress dialog.
                if (code == 12) {
                    showShortToast(getString(R.string.vs29));
                } else {
                    showShortToast(msg);
                }
                dismissDialog();
            }

            @Override
            public void onSuccess(List<SwitchBean> data) {
                // Clearing first makes the list mirror the response exactly, with no leftovers
                // from an earlier load.
                switches.clear();
                switches.addAll(data);
                adapter.setData(switches);
                dismissDialog();
            }
        });
    }

    /**
     * 选中开关操作
     */
    private void onSwitchSelected(SwitchBean switchBean, int position) {
        selectedSwitch = switchBean;
        // Finish is delayed 300 ms rather than done at once; a second tap inside that window
        // overwrites selectedSwitch and queues another finish.
        handler.sendEmptyMessageDelayed(MSG_FINISH, 300);
    }

    //取消按钮
    private void onCancelClick(View v) {
        finish();
    }

    /**
     * Finishes without touching selectedSwitch, so the result is whatever was picked before, or an
     * error if nothing was.
     */
    public void onCommit(View view) {
        int visibility = view.getVisibility();
        finish();
    }

}
