/*
 * Creates a new scene, or edits an existing one passed in the extra "scene". The user sets a name,
 * an icon picked on a separate screen, and a set of switches with their commands. When editing,
 * initViews fetches the scene's items into switchList and then loads all switches of the
 * controller through a CC component call; that call's result fills the multiple-choice adapter and
 * selects the switches in switchList. refreshData also loads the switches, and each result
 * refreshes the adapter again. Saving sends the name, icon index and selected switches through
 * SceneApi.saveScene, and SaveSceneCallback closes the screen on success.
 */
package com.aldabex.smartelectric.family.module.scene.view;

import icons.ComponentType;
import icons.SceneIconTable;

import config.AppConfig;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.SceneBean;
import com.aldabex.domain.bean.SceneItemBean;
import com.aldabex.domain.bean.SwitchInfoBean;
import com.aldabex.domain.widget.multiple.MultipleChoiceAdapter;
import com.aldabex.smartelectric.family.module.scene.R;
import com.aldabex.smartelectric.family.module.scene.databinding.ActivitySceneEditBinding;
import com.aldabex.smartelectric.family.module.scene.utils.SceneApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class SceneAddEditActivity extends BaseActivity<ActivitySceneEditBinding> {

    private static final Logger LOG = LoggerFactory.getLogger(SceneAddEditActivity.class);
    private SceneBean sceneBean;
    /**
     * Holds the last SceneApi request, which releaseResources cancels; the CC switch load is not
     * stored here.
     */
    private Call<?> call;
    /**
     * Index into SceneIconTable.sceneIcons; it stays 0 for a new scene until an icon is chosen.
     */
    private int chosenIconIndex;
    /**
     * Controller ID from the extra "lastBoID"; whether it is null decides which getter maps scene
     * items to switches.
     */
    private String boId;
    /** 控制器下所有开关，用于编辑*/
    private final List<SwitchInfoBean> switchList = new ArrayList<>();
    /**
     * Created in initViews; every other method here assumes it already exists.
     */
    private MultipleChoiceAdapter selectAdapter;


    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 接收新图标索引
            chosenIconIndex = data.getIntExtra("sceneImgBack", 0);
            // The index goes straight into the icon table, so it must be below the table's length.
            binding.choseimg.setImageResource(SceneIconTable.sceneIcons[chosenIconIndex]);

            // 接收新名称
            String newName = data.getStringExtra("sceneNameBack");
            // A missing name leaves the text field as it was.
            if (newName != null) {
                binding.editName.setText(newName);
            }
        }
    }


    private void loadSwitches(String collectorId) {
        showDialog();
        Map<String,Object> map = new HashMap<>();
        // The switch component takes the controller ID under the key "BoID"; a null boId is put
        // into the map as null.
        map.put("BoID", collectorId);
        String callId = CC.obtainBuilder(ComponentType.SWITCH.name()).setActionName("getAllSwitch").setParams(map).build()
                .callAsyncCallbackOnMainThread(this::onSwitchListResult);
        LOG.info("getSwitchByCollector() callId:" + callId);
    }

    private void onSwitchListResult(CC c, CCResult result) {
        try {
            if (result.isSuccess()) {
                // Unchecked cast of the list that the component returns under "switchListData".
                List<SwitchInfoBean> list = (List<SwitchInfoBean>) result.getDataItem("switchListData");
                // Shows all switches of the controller and selects those already in switchList.
                selectAdapter.refreshData(switchList, list);
            } else {
                LOG.warn(result.getErrorMessage());
            }
            dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onCancelClick(View v) {
        finish();
    }


    @SingleClick
    private void onChose(View v){
        startChoseImage(this,v);
    }

    /**
     * A static helper that takes the activity explicitly; it can reach the activity's private
     * fields because it belongs to the same class.
     */
    static void startChoseImage(SceneAddEditActivity sceneAddEditActivity, View v) {
        // The switch list reloads when this screen resumes and then selects switchList, so the
        // choices made so far are kept there.
        if (sceneAddEditActivity.selectAdapter.getCount() > 0) {
            sceneAddEditActivity.switchList.clear();
            sceneAddEditActivity.switchList.addAll(sceneAddEditActivity.selectAdapter.getSelectedSwitches());
        }
        Intent intent = new Intent(v.getContext(), ChoseImgForSceneActivity.class);
        // 如果当前模式有图标，默认选中
        if (sceneAddEditActivity.sceneBean != null) {
            // For a new scene no icon extra is sent.
            intent.putExtra("beanIconType", sceneAddEditActivity.sceneBean.getSceneIconIndex());
        }
        // The picked icon index and an optional new name come back in onActivityResult.
        sceneAddEditActivity.startActivityForResult(intent, 2260);
    }

    @SingleClick
    private void onCommit(View v){
        saveScene(this, v);
    }

    static void saveScene(SceneAddEditActivity sceneAddEditActivity, View v) {
        String newName = sceneAddEditActivity.binding.editName.getEditableText().toString();
        // An empty name stops here with a hint toast and sends no request; a name of only spaces
        // still passes.
        if (newName.length() == 0) {
            sceneAddEditActivity.showShortToast(sceneAddEditActivity.getString(R.string.sce_miaoshu));
            return;
        }

        sceneAddEditActivity.showDialog();
        // Passes sceneBean, which is null for a new scene, with the controller ID, the name, the
        // icon index and the switches now selected in the adapter.
        sceneAddEditActivity.call = SceneApi.saveScene(sceneAddEditActivity.boId, sceneAddEditActivity.sceneBean, newName, sceneAddEditActivity.chosenIconIndex, sceneAddEditActivity.selectAdapter.getSelectedSwitches(), new SaveSceneCallback(sceneAddEditActivity));
    }


    @Override
    public void initViews() {
        selectAdapter = new MultipleChoiceAdapter(this, new ArrayList<>());
        // Choice boxes get 80% of the screen width; for example, 1080 px wide gives 864 px.
        selectAdapter.setBoxWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.8));
        selectAdapter.setSingle(false);
        selectAdapter.setHideCmdData(false);
        binding.listview.setAdapter(selectAdapter);
        // The empty layout shows while the adapter has no switches.
        binding.listview.setEmptyView(binding.emptyLayout.getRoot());

        // 按配置隐藏图标选择
        if(AppConfig.isIconChoiceHidden()) {
            binding.llChoseImg.setVisibility(View.GONE);
        }

        sceneBean = getIntent().getParcelableExtra("scene");
        boId = getIntent().getStringExtra("lastBoID");
        // Edit mode only: fills the title, name and icon from the scene, then fetches its items.
        if (sceneBean != null) {
            binding.addTitleScene.setText(getString(R.string.vs149));
            binding.editName.setText(sceneBean.getSceneName());
            binding.choseimg.setImageResource(sceneBean.getSceneIconDrawable());
            chosenIconIndex = sceneBean.getSceneIconIndex();
            call = SceneApi.fetchSceneItems(
                    boId,
                    sceneBean.getSceneID(),
                    new SceneApi.SceneCallback<SceneItemBean>() {
                        @Override
                        public void onSuccess4(List<SceneItemBean> data) {
                            switchList.clear();
                            for (SceneItemBean item : data) {
                                SwitchInfoBean switchBean;
                                if (boId != null) {
                                    switchBean = item.getSwich();
                                } else {
                                    switchBean = item.getSwitchInfoBean();
                                }
                                // Copies each item's command onto its switch, so the adapter shows
                                // the command saved in the scene.
                                switchBean.setCmdData(item.getCmdData());
                                switchList.add(switchBean);
                            }
                            // The switch list may have arrived first; loading it again selects
                            // the scene's switches.
                            loadSwitches(boId);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On failure this only logs, so no switches are preselected.
                            LOG.error(message);
                        }
                    }
            );
        }

        binding.txtCancel.setOnClickListener(this::onCancelClick);
        binding.llChoseImg.setOnClickListener(this::onChose);
        binding.stWancheng.setOnClickListener(this::onCommit);
    }

    @Override
    public void refreshData() {
        // Loads all switches of the controller and selects those already in switchList.
        loadSwitches(boId);
    }

    @Override
    public void cleanUp() {
        
    }
}
