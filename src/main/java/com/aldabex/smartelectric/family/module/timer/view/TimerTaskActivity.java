/*
 * Lists, toggles, edits, adds and deletes the timers of one switch of a box. initViews reads the
 * box from the CC navigation params. loadSwitches then picks the box's first switch, and
 * showSwitch stores it and calls loadTasks. Adapter callbacks feed saveTask, openEditor and
 * confirmDelete; each successful change reloads the list from the server. The editor's RESULT_OK
 * under request 2260 also triggers a reload. Picking another switch goes through the switch
 * component and ends in showSwitch. The tasks list is shared with the adapter, and call holds only
 * the latest request.
 */
package com.aldabex.smartelectric.family.module.timer.view;

import android.content.Intent;
import android.view.View;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.TimeTask;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.smartelectric.family.module.timer.R;
import com.aldabex.smartelectric.family.module.timer.api.TimerApi;
import com.aldabex.smartelectric.family.module.timer.databinding.ActivityTimerBinding;
import com.aldabex.smartelectric.family.module.timer.view.adapter.TimerTaskAdapter;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.switches.SwitchRepository;
import callback.ResultCallback;
import icons.ComponentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import retrofit2.Call;

/**
 * 定时开关: the timers of one switch of the box passed as "CollectorBean" (its first switch until
 * another is picked). A timer can be switched on or off, edited, added or, in delete mode,
 * deleted; every change is followed by a reload from the server.
 */
public class TimerTaskActivity extends BaseActivity<ActivityTimerBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(TimerTaskActivity.class);
    /**
     * The adapter reads this same list. It is refilled in place with clear and addAll, so the
     * adapter's reference stays valid.
     */
    private final List<TimeTask> tasks = new ArrayList<>();
    private CollectorBean collector;
    /**
     * Stays null until a switch is shown. loadTasks and openEditor check for that.
     */
    private SwitchBean switchBean;
    private TimerTaskAdapter adapter;
    private EnsureDialog dialog;
    /**
     * Each request overwrites this field, so releaseResources cancels only the most recent one.
     */
    private Call<?> call;

    @Override
    public void initViews() {
        dialog = new EnsureDialog(this);
        adapter = new TimerTaskAdapter(this, tasks, new TimerTaskAdapter.ActionListener() {
            @Override
            public void onSwitch(int position, boolean isEnable) {
                TimeTask task = tasks.get(position);
                // The flag is changed on the list item before saving. The reload that follows
                // replaces the item with the server's copy.
                task.enable = isEnable ? 1 : 0;
                saveTask(task);
            }

            @Override
            public void onEdit(int position) {
                openEditor(tasks.get(position));
            }

            @Override
            public void onDelete(String taskId) {
                confirmDelete(taskId);
            }
        });
        binding.lvTimer.setAdapter(adapter);
        // The empty layout is shown when the list has no timers, including after error code 12.
        binding.lvTimer.setEmptyView(binding.emptyLayout.getRoot());
        binding.imgCancel.setOnClickListener(view -> finish());
        binding.imgAdd.setOnClickListener(view -> openEditor(null));
        // Switches the rows in or out of delete mode. Deletion itself goes through onDelete and
        // the confirm dialog.
        binding.imgRemove.setOnClickListener(view -> adapter.toggleDeleteVisibility());
        binding.imgChange.setOnClickListener(this::onLineChange);
        // Without this param, no switch is loaded, switchBean stays null and adding a timer only
        // shows a toast.
        collector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        if (collector != null) {
            binding.tvDevice.setText(collector.getDeviceName());
            loadSwitches();
        }
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void cleanUp() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2260 is the request code used by openEditor, so only a saved edit reloads.
        if (requestCode == 2260 && resultCode == RESULT_OK) {
            loadTasks();
        }
    }

    /** Shows the first switch of the box. */
    private void loadSwitches() {
        call = SwitchRepository.getInstance(this).getSwitchByCollector(collector.getCode(), "no_hierarchy",
                new ResultCallback<List<SwitchBean>>() {
                    @Override
                    public void onSuccess(List<SwitchBean> switches) {
                        // An empty list leaves switchBean null and the timer list unloaded.
                        if (!switches.isEmpty()) {
                            showSwitch(switches.get(0));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Error code 12 gets the app's own "no line" text; other errors show the
                        // server message.
                        showShortToast(code == 12 ? getString(R.string.timer_no_line) : message);
                    }
                });
    }

    private void showSwitch(SwitchBean bean) {
        // switchBean must be set before loadTasks, which reads it.
        switchBean = bean;
        binding.lineName.setText(getString(R.string.timer_line, bean.getName()));
        loadTasks();
    }

    private void loadTasks() {
        // No switch yet: nothing to load and no progress dialog.
        if (switchBean == null) {
            return;
        }
        showDialog();
        call = TimerApi.getInstance(this).getTimeTasks(switchBean.getSwitchID(), new ResultCallback<List<TimeTask>>() {
            @Override
            public void onSuccess(List<TimeTask> result) {
                dismissDialog();
                // The whole list is replaced by the server's answer rather than merged.
                tasks.clear();
                tasks.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                // Code 12: the switch has no timer.
                if (code == 12) {
                    tasks.clear();
                    // Clearing the list lets the empty view show instead of stale timers from a
                    // previous switch.
                    adapter.notifyDataSetChanged();
                } else {
                    showShortToast(message);
                }
            }
        });
    }

    private void saveTask(TimeTask task) {
        // Only reached from a shown row, and rows only exist after loadTasks ran with a switch
        // set.
        call = TimerApi.getInstance(this).saveTimeTask(switchBean.getSwitchID(), task, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                loadTasks();
            }

            @Override
            public void onError(int code, String message) {
                showShortToast(message);
                // It also reloads on failure, so a row whose enable flag was changed locally goes
                // back to the server's state.
                loadTasks();
            }
        });
    }

    private void confirmDelete(String taskId) {
        dialog.setTitle(getString(R.string.timer_delete));
        dialog.setDescription(getString(R.string.timer_delete_ask));
        // The listener is replaced on each request, so confirming always deletes the taskId of the
        // latest request.
        dialog.setListener(new EnsureDialog.EnsureDialogCallback() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                deleteTask(taskId);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void deleteTask(String taskId) {
        showDialog();
        call = TimerApi.getInstance(this).deleteTimeTask(taskId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                dismissDialog();
                showToast(getString(R.string.timer_deleted));
                loadTasks();
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                // On failure the list is not reloaded and keeps the deleted row.
                showShortToast(message);
            }
        });
    }

    /** Opens the editor for the task, or for a new task of the shown switch when task is null. */
    private void openEditor(TimeTask task) {
        // Both editing and adding need a switch ID, so nothing opens without a shown switch.
        if (switchBean == null) {
            showShortToast(getString(R.string.timer_no_line));
            return;
        }
        Intent intent = new Intent(this, TimeTaskEditActivity.class);
        intent.putExtra("switchBean", switchBean);
        // A null task tells the editor to create a new timer.
        intent.putExtra("task", task);
        startActivityForResult(intent, 2260);
    }

    /** Asks the switch component to let the user pick another switch of the box. */
    private void onLineChange(View view) {
        Map<String, Object> param = new HashMap<>();
        param.put("CollectorBean", collector);
        // Asks the SWITCH component's CommonSwitchActivity action to choose a switch of this box.
        // The reply comes back on the main thread.
        String callId = CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("CommonSwitchActivity")
                .setParams(param)
                .build()
                .callAsyncCallbackOnMainThread(this::onSwitchChosen);
        LOG.info("onLineChange() callId:" + callId);
    }

    private void onSwitchChosen(CC cc, CCResult result) {
        if (result.isSuccess()) {
            // currentSwitch is the chosen switch. Showing it also reloads its timers.
            showSwitch(result.getDataItem("currentSwitch"));
        } else {
            LOG.error(result.getErrorMessage());
        }
    }
}
