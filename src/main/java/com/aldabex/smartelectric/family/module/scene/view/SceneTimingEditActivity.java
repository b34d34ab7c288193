/*
 * Edits or creates one timing task for a scene, shown as a full-width panel at the bottom of the
 * screen. initViews fills the eight day boxes, the 24-hour picker and the on/off icon from the
 * task extra, or defaults to on when no task is passed. onOk collects a weekday bit mask, an HH:mm
 * time and the state, sends them through SceneApi.saveTiming and, on success, returns the scene to
 * the caller with RESULT_OK.
 */
package com.aldabex.smartelectric.family.module.scene.view;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.SceneBean;
import com.aldabex.domain.bean.TimingTaskBean;
import com.aldabex.domain.utils.PickerUtils;
import com.aldabex.smartelectric.family.module.scene.R;
import com.aldabex.smartelectric.family.module.scene.databinding.ActivityTimingTaskEditBinding;
import com.aldabex.smartelectric.family.module.scene.utils.SceneApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class SceneTimingEditActivity extends BaseActivity<ActivityTimingTaskEditBinding> {

    /**
     * The box at index i owns bit 1 << i of the weekday mask, so list order must match the order
     * the boxes are added.
     */
    private final List<CheckBox> dayBoxes = new ArrayList<>();
    /**
     * On/off state of the task; change it only through setCheckState so the icon stays in sync.
     */
    private boolean checked;
    private TimingTaskBean task;
    private SceneBean sceneBean;
    private Call<?> call;
    private String boId;

    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dayBoxes.add(binding.cbDay0);
        dayBoxes.add(binding.cbDay1);
        dayBoxes.add(binding.cbDay2);
        dayBoxes.add(binding.cbDay3);
        dayBoxes.add(binding.cbDay4);
        dayBoxes.add(binding.cbDay5);
        dayBoxes.add(binding.cbDay6);
        dayBoxes.add(binding.cbDay7);
        for (int i = 0; i<dayBoxes.size(); i++) {
            // Labels come from the week_day array by index, which needs at least eight entries.
            dayBoxes.get(i).setText(getResources().getStringArray(R.array.week_day)[i]);
        }
        binding.timePicker.setIs24HourView(true);
        PickerUtils.initTimePicker(binding.timePicker,this);
        task = getIntent().getParcelableExtra("task");
        sceneBean = getIntent().getParcelableExtra("sceneBean");
        boId = getIntent().getStringExtra("lastBoID");
        if (task != null) {
            setCheckState(task.state == 1);
            String timeArr = task.runTime;
            // runTime is expected as hour:minute, e.g. "07:30" gives hour 7 and minute 30; a
            // missing colon or a non-numeric part throws.
            String[] time = timeArr.split(":");
            binding.timePicker.setHour(Integer.parseInt(time[0]));
            binding.timePicker.setMinute(Integer.parseInt(time[1]));
            applyWeekMask();
        }else{
            setCheckState(true);
        }

        binding.stQuxiao.setOnClickListener(this::onCancel);
        binding.stOk.setOnClickListener(this::onOk);
        binding.ivCheck.setOnClickListener(this::onCheck);

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }

    @SingleClick
    void onOk(View view) {
        submitTask();
    }

    private void submitTask() {
        if (sceneBean == null) {
            // Without a scene nothing is sent and no feedback is shown.
            return;
        }
        showDialog();
        int retMask = collectWeekMask();
        int state = checked ? 1:0;
        // Zero-padded with Locale.US digits, so 7:05 becomes "07:05", the same shape initViews
        // parses back.
        String runTime = String.format(Locale.US, "%1$02d:%2$02d", binding.timePicker.getHour(), binding.timePicker.getMinute());
        // A null id is sent when creating; otherwise the existing task's id is sent again.
        String taskId = task == null ? null : task.id;
        call=SceneApi.saveTiming(boId, taskId, String.valueOf(sceneBean.getSceneID()), retMask, runTime, state, new SceneApi.SceneCallback<Void>() {
            @Override
            public void onSuccess4(List<Void> v) {
                Intent intent = new Intent();
                // SceneTimingActivity reads this sceneBean extra in onActivityResult to reload its
                // list.
                intent.putExtra("sceneBean", sceneBean);
                setResult(RESULT_OK, intent);
                showShortToast(getString(R.string.vs139));
                finish();
                dismissDialog();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showShortToast(errorMessage);
                dismissDialog();
            }
        });

    }


    private int collectWeekMask() {
        int mask = 0;
        for (int i = 0; i<dayBoxes.size(); i++) {
            if (dayBoxes.get(i).isChecked()) {
                // Example: boxes 0 and 2 checked give 1 | 4 = 5.
                mask |= (1 << i);
            }
        }
        return mask;
    }

    private void applyWeekMask() {
        int mask = task.weekday;
        // A zero mask leaves every box unchecked, the same result the loop would give.
        if (mask == 0) return;
        for (int i = 0; i<dayBoxes.size(); i++) {
            int bit = 1 << i;
            if ((mask & bit) != 0) {
                dayBoxes.get(i).setChecked(true);
            }
        }
    }

    private void onCancel(View view) {
        finish();
    }

    @SingleClick
    void onCheck(View view) {
        setCheckState(!checked);
    }

    private void setCheckState(boolean newState) {
        checked = newState;
        binding.ivCheck.setImageResource(checked ? R.drawable.yk_hezha : R.drawable.yk_kaizha);
    }

}
