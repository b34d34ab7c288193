/*
 * Lists scenes and lets the user add, edit, time, run or delete them, or open the run log. Toolbar
 * clicks go through ClickHandler, and row actions go through the adapter's listener. Run and
 * delete first ask for confirmation in an EnsureDialog, then send a SceneService request whose
 * callback hides the progress dialog and shows a toast. The list is loaded in refreshData and
 * loaded again after a successful delete. Each request overwrites the single call field, which
 * releaseResources cancels.
 */
package com.aldabex.smartelectric.family.module.scene.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.scene.api.SceneService;

import callback.ResultCallback;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.SceneBean;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.smartelectric.family.module.scene.R;
import com.aldabex.smartelectric.family.module.scene.databinding.ActivitySceneBinding;
import com.aldabex.smartelectric.family.module.scene.view.adapter.SceneListAdapter;

import java.util.List;

import retrofit2.Call;

@Deprecated
public class SceneActivity extends BaseActivity<ActivitySceneBinding>  {

    /**
     * Holds only the most recent request; each new load, run or delete replaces it, and
     * releaseResources cancels whichever was started last.
     */
    private Call<?> call;
    /**
     * Confirmation dialog for the current run or delete; its callbacks dismiss it through this
     * field, so each new dialog replaces the reference.
     */
    private EnsureDialog dialog;
    private SceneListAdapter adapter;
    
    /**
     * Toolbar actions, bound in initViews as method references.
     */
    public class ClickHandler {
        /**
         * 添加情景模式
         */
        public void onAddClick(View v) {
            Intent intent = new Intent(v.getContext(), SceneAddEditActivity.class);
            // The add, edit and timing screens are all started with the same request code 2260.
            startActivityForResult(intent, 2260);
        }

        /**
         * 关闭界面
         */
        public void onBackClick(View v) {
            v.getVisibility();
            finish();
        }
        /**
         * 删除模式开启或关闭
         */
        public void onRefreshClick(View v) {
            v.getVisibility();
            // Shows or hides the delete controls on every row through the adapter.
            adapter.toggleRemoveVisibility();
        }

        /**
         * 情景模式执行日志
         */
        public void onLogClick(View v){
            Intent intent = new Intent(v.getContext(), SceneLogActivity.class);
            startActivity(intent);
        }
        
    }

    private void deleteScene(String id, int position) {
        showDialog();
        // On success the scenes are fetched again, so the deleted row disappears from the list.
        call = SceneService.getInstance(this).deleteScene(id, dismissWithToast(R.string.deletescene_succe, this::loadScenes));
    }

    private void executeScene(String id) {
        showDialog();
        // Running a scene does not reload the list; only a toast reports the result.
        call = SceneService.getInstance(this).doScene(id, dismissWithToast(R.string.zhixing_sucess));
    }

    /**
     * The answer to a scene command: the progress dialog is dismissed on both success and error, with the success
     * text or the server's message.
     */
    private ResultCallback<Void> dismissWithToast(int success) {
        return dismissWithToast(success, () -> {
        });
    }

    /** As dismissWithToast(int), and afterSuccess runs once the success is shown. */
    private ResultCallback<Void> dismissWithToast(int success, Runnable afterSuccess) {
        return new ResultCallback<Void>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                Toast.makeText(SceneActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                dismissDialog();
            }

            @Override
            public void onSuccess(Void data) {
                Toast.makeText(SceneActivity.this, success, Toast.LENGTH_LONG).show();
                dismissDialog();
                // Runs after the dialog is dismissed, so a follow-up such as loadScenes starts its
                // own dialog once this one is hidden.
                afterSuccess.run();
            }
        };
    }

    @Override
    public void releaseResources() {
        // Null until the first request is made.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initViews() {
        // Creates the adapter that onRefreshClick, loadScenes and the row actions use.
        initRecyclerView();
        ClickHandler handler = new ClickHandler();
        binding.imgAdd.setOnClickListener(handler::onAddClick);
        binding.imgCancel.setOnClickListener(handler::onBackClick);
        binding.imgRemove.setOnClickListener(handler::onRefreshClick);
        binding.imgSceneLog.setOnClickListener(handler::onLogClick);
    }

    /**
     * 点击后进入情景增加定时界面
     */
    private void startTimingActivity(SceneBean bean) {
        Intent intent = new Intent(this, SceneTimingActivity.class);
        // The timing screen receives the scene under "sceneBean", while the edit screen receives
        // it under "scene".
        intent.putExtra("sceneBean", bean);
        startActivityForResult(intent, 2260);
    }

    @Override
    public void refreshData() {
        loadScenes();
    }

    @Override
    public void cleanUp() {
        
    }

    /**
     * Shows the progress dialog, fetches the scenes and hands them to the adapter; on error the
     * dialog is hidden and the rows already shown stay.
     */
    private void loadScenes() {
        showDialog();
        call = SceneService.getInstance(this).findSceneByUser(new ResultCallback<List<SceneBean>>(){
            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissDialog();
            }
            @Override
            public void onSuccess(List<SceneBean> data) {
                adapter.setScenes(data);
                dismissDialog();
            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SceneListAdapter(this);
        adapter.setListener(new SceneListAdapter.OnSceneActionListener() {
            @Override
            public void onTimerClick(SceneBean scene) {
                startTimingActivity(scene);
            }

            @Override
            public void onRunClick(SceneBean scene) {
                showExecuteDialog(scene);
            }

            @Override
            public void onRemoveClick(SceneBean scene,int position) {
                // The numeric scene ID is turned into a String because deleteScene and the service
                // take it as text.
                showDeleteDialog(String.valueOf(scene.getSceneID()),position);
            }

            @Override
            public void onSceneClick(SceneBean scene) {
                Intent intent = new Intent(SceneActivity.this, SceneAddEditActivity.class);
                intent.putExtra("scene", scene);
                intent.putExtra("SceneIconRes", scene.getSceneIconDrawable());
                // Opens the edit screen for this scene, which switches it into edit mode there.
                startActivityForResult(intent, 2260);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void showDeleteDialog(String id,int position){
        dialog = new EnsureDialog(this);
        dialog.setTitle(getString(R.string.deletescen));
        dialog.setDescription(getResources().getString(R.string.sce_issure));
        dialog.setListener(new EnsureDialog.EnsureDialogCallback() {
            @Override
            public void onConfirm() {
                // Starts the delete before dismissing; the request's callback hides the progress
                // dialog later.
                deleteScene(id,position);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void  showExecuteDialog(SceneBean scene){
        dialog = new EnsureDialog(this);
        dialog.setTitle(getString(R.string.execute));
        // The scene name fills the format placeholder in the confirmation text.
        dialog.setDescription(String.format(getResources().getString(R.string.exceu_sce_issure),scene.getSceneName()));
        dialog.setListener(new EnsureDialog.EnsureDialogCallback() {
            @Override
            public void onConfirm() {
                executeScene(String.valueOf(scene.getSceneID()));
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
