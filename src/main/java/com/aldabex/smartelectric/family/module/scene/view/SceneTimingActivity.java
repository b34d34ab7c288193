/*
 * Shows the timing tasks of one scene and keeps them in step with the server through SceneApi.
 * initViews builds the adapter over taskList and reads the scene and the lastBoID string from the
 * launching intent, and loadScene then refills taskList from fetchTimingTasks and redraws.
 * Toggling a row's switch, confirming a delete, or getting RESULT_OK back from
 * SceneTimingEditActivity each sends a request and, on success, calls loadScene again. Every
 * request is stored in the single call field, so releaseResources cancels only the latest one.
 */
package com.aldabex.smartelectric.family.module.scene.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.SceneBean;
import com.aldabex.domain.bean.TimingTaskBean;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.smartelectric.family.module.scene.R;
import com.aldabex.smartelectric.family.module.scene.databinding.ActivityTimingSceneBinding;
import com.aldabex.smartelectric.family.module.scene.utils.SceneApi;
import com.aldabex.smartelectric.family.module.scene.view.adapter.TimingTaskAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class SceneTimingActivity extends BaseActivity<ActivityTimingSceneBinding> {
    /**
     * Backing list shared with the adapter; it is final and only mutated in place, followed by
     * notifyDataSetChanged, so the adapter always sees the current contents.
     */
    private final List<TimingTaskBean> taskList = new ArrayList<>();
    private String lastBoId;
    private SceneBean sceneBean;
    private TimingTaskAdapter adapter;
    private Call<?> call;
    private EnsureDialog dialog;
    private static final Logger LOG = LoggerFactory.getLogger(SceneTimingActivity.class);
    @Override
    public void initViews() {
        dialog=new EnsureDialog(this);
        adapter=new TimingTaskAdapter(this, taskList
        ,new TimingTaskAdapter.OnTimingActionListener(){

            @Override
            public void onDeleteTask(String taskId) {
                // One EnsureDialog instance is reused: each delete tap replaces its title, text
                // and listener, so confirming deletes the taskId of the row last tapped.
                dialog.setTitle(getString(R.string.vs162));
                dialog.setDescription(getString(R.string.vs163));
                dialog.setListener(new EnsureDialog.EnsureDialogCallback() {
                    @Override
                    public void onConfirm() {
                        deleteTask(taskId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        LOG.info(taskId+"=ID");
                    }
                });
                dialog.show();
            }

            @Override
            public void onSwitchChanged(int position, boolean state) {
                TimingTaskBean bean = taskList.get(position);
                // Resends the task with its stored weekday mask and run time, changing only the
                // switch state, with true mapped to 1 and false to 0.
                call=SceneApi.saveTiming(lastBoId, bean.id, String.valueOf(sceneBean.getSceneID()), bean.weekday, bean.runTime, state ? 1 : 0, new SceneApi.SceneCallback<Void>() {
                    @Override
                    public void onSuccess4(List<Void> v) {
                        // Reloads from the server rather than patching the bean, so taskList
                        // reflects what was saved.
                        loadScene(sceneBean);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        LOG.error(errorMessage);
                        // The failed save left taskList unchanged, so redrawing binds the rows
                        // from the stored data again.
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        });
        binding.lvTimer.setAdapter(adapter);
        binding.lvTimer.setEmptyView(binding.emptyLayout.getRoot());
        binding.lvTimer.setOnItemClickListener(this::onTaskClick);
        // sceneBean may be null, in which case loadScene does nothing and openEditor shows a toast
        // instead of opening the editor.
        sceneBean=getIntent().getParcelableExtra("sceneBean");
        lastBoId=getIntent().getStringExtra("lastBoID");
        binding.imgCancel.setOnClickListener(this::onCancelClick);
        binding.imgAdd.setOnClickListener(this::onAdd);
        binding.imgRemove.setOnClickListener(this::onRemove);
    }

    @Override
    public void refreshData() {
        loadScene(sceneBean);

    }

    @Override
    public void cleanUp() {

    }

    private void deleteTask(String taskId) {
        showDialog();
        // The delete is sent through enableScene with the task id; on success the list is reloaded
        // before the toast is shown.
        call=SceneApi.enableScene(lastBoId, taskId, new SceneApi.SceneCallback<Void>() {
            @Override
            public void onSuccess4(List<Void> v) {
                dismissDialog();
                loadScene(sceneBean);
                showToast(getString(R.string.vs161));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissDialog();
                showShortToast(errorMessage);
            }
        });
    }

    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }


    /**
     * A null task (from onAdd) opens the editor to create a task; a row's task opens it for
     * editing.
     */
    private void openEditor(TimingTaskBean task) {
        if (sceneBean == null) {
            showShortToast(getResources().getString(R.string.vs308));
            return;
        }
        Intent intent = new Intent(this, SceneTimingEditActivity.class);
        intent.putExtra("lastBoID", lastBoId);
        intent.putExtra("task", task);
        intent.putExtra("sceneBean", sceneBean);
        startActivityForResult(intent,2260);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The editor returns the scene it saved under the sceneBean extra; requireNonNull
            // throws if a RESULT_OK comes back without it. The request code is not checked.
            loadScene(Objects.requireNonNull(data.getParcelableExtra("sceneBean")));
        }
    }

    private void loadScene(SceneBean bean) {
        if (bean == null) return;
        // Builds the label, a full-width colon and the scene name, e.g. label A and name B give
        // "A：B".
        binding.lineName.setText(String.format("%s%s", String.format("%s：", getString(R.string.fun_changjing)),
                bean.getSceneName()));
        showDialog();
        call=SceneApi.fetchTimingTasks(lastBoId, String.valueOf(bean.getSceneID()), new SceneApi.SceneCallback<TimingTaskBean>() {
            @Override
            public void onSuccess4(List<TimingTaskBean> t) {
                // Replaces rather than appends, so repeated loads never duplicate rows.
                taskList.clear();
                taskList.addAll(t);
                adapter.notifyDataSetChanged();
                dismissDialog();

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Only error code 12 empties the list; any other failure leaves the previously
                // shown tasks in place.
                if (errorCode==12) {
                    taskList.clear();
                    adapter.notifyDataSetChanged();
                }
                dismissDialog();
            }
        });
    }

    private void onTaskClick(AdapterView<?> parent, View view, int position, long id) {
        TimingTaskBean task=taskList.get(position);
        openEditor(task);
    }

    private void onCancelClick(View view) {
        finish();
    }

    @SingleClick
    void onAdd(View view) {
        openEditor(null);
    }

    @SingleClick
    void onRemove(View view) {
        adapter.toggleRemoveVisibility();
    }


}
