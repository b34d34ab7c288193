/*
 * Edits one timer of a switch and saves it to the server. The switch and, when editing, the timer
 * arrive as serializable intent extras. initViews first fills dayBoxes in bit order, then copies
 * the timer's time, day bits, switch state and upload flag into the widgets and fields. The two
 * toggle icons flip switchState and upload between 0 and 1 and redraw them. submit builds a new
 * TimeTask from those fields and the widgets, sends it through TimerApi and keeps the pending
 * request in call so releaseResources can cancel it.
 */
package com.aldabex.smartelectric.family.module.timer.view;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.TimeTask;
import com.aldabex.domain.utils.PickerUtils;
import com.aldabex.smartelectric.family.module.timer.R;
import com.aldabex.smartelectric.family.module.timer.api.TimerApi;
import com.aldabex.smartelectric.family.module.timer.databinding.ActivityTimeTaskEditBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import callback.ResultCallback;
import retrofit2.Call;

/**
 * Bottom sheet that edits the timer "task" of the switch "switchBean" (a new timer when there is
 * no task): its time, its days (box i is bit i of repeatState, box 7 "once"), the state it sets
 * the switch to and whether it is written to the box. Saving returns RESULT_OK.
 */
public class TimeTaskEditActivity extends BaseActivity<ActivityTimeTaskEditBinding> {
    /**
     * The list index is the bit number in repeatState, so the order of the adds below fixes which
     * box stands for which bit; the boxes must be added before a task's bits are applied.
     */
    private final List<CheckBox> dayBoxes = new ArrayList<>();
    private SwitchBean switchBean;
    private TimeTask task;
    /**
     * Always 1 or 0 here. A new timer defaults to 1.
     */
    private int switchState = 1;
    /**
     * Copied from the task as given; 0 for a new timer, which starts with the upload box off.
     */
    private int upload;
    /**
     * Holds only the pending save, so leaving the screen cancels it.
     */
    private Call<?> call;

    @Override
    public void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and only as tall as the content, shown at the bottom of the window.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dayBoxes.add(binding.cbDay0);
        dayBoxes.add(binding.cbDay1);
        dayBoxes.add(binding.cbDay2);
        dayBoxes.add(binding.cbDay3);
        dayBoxes.add(binding.cbDay4);
        dayBoxes.add(binding.cbDay5);
        dayBoxes.add(binding.cbDay6);
        dayBoxes.add(binding.cbDay7);
        // days[i] is read for each of the 8 boxes, so week_day needs at least 8 entries.
        String[] days = getResources().getStringArray(R.array.week_day);
        for (int i = 0; i < dayBoxes.size(); i++) {
            dayBoxes.get(i).setText(days[i]);
        }
        PickerUtils.initTimePicker(binding.timePicker, this);
        switchBean = (SwitchBean) getIntent().getSerializableExtra("switchBean");
        task = (TimeTask) getIntent().getSerializableExtra("task");
        if (task != null) {
            // "HH:mm"
            String[] time = task.time.split(":");
            // Both parts must be numeric. "07:05" sets hour 7 and minute 5, while text without a
            // ':' or with other characters throws here.
            binding.timePicker.setHour(Integer.parseInt(time[0]));
            binding.timePicker.setMinute(Integer.parseInt(time[1]));
            for (int i = 0; i < dayBoxes.size(); i++) {
                // Example: repeatState 131 (binary 10000011) checks boxes 0, 1 and 7 and leaves
                // the rest unchecked.
                dayBoxes.get(i).setChecked((task.repeatState & (1 << i)) != 0);
            }
            // Any value other than 1 is shown as 0.
            switchState = task.switchState == 1 ? 1 : 0;
            upload = task.upload;
        }
        showSwitchState();
        showUpload();
        binding.ivCheck.setOnClickListener(view -> {
            // 1 becomes 0 and 0 becomes 1.
            switchState = 1 - switchState;
            showSwitchState();
        });
        binding.ivUpload.setOnClickListener(view -> {
            upload = 1 - upload;
            showUpload();
        });
        binding.ivTips.setOnClickListener(view -> showToast(getString(R.string.timer_upload_tip)));
        binding.stQuxiao.setOnClickListener(view -> finish());
        binding.stOk.setOnClickListener(view -> submit());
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

    private void showSwitchState() {
        binding.ivCheck.setImageResource(switchState == 1 ? R.drawable.yk_hezha : R.drawable.yk_kaizha);
        binding.txtSwitchState.setText(switchState == 1 ? R.string.vs74 : R.string.vs75);
    }

    private void showUpload() {
        binding.ivUpload.setImageResource(upload == 1 ? R.drawable.check_on : R.drawable.check_off);
    }

    private void submit() {
        TimeTask edited = new TimeTask();
        // A null taskId marks a new timer; an existing one keeps its id, so the server updates it.
        edited.taskId = task == null ? null : task.taskId;
        // A new timer starts enabled; an edited one keeps its enable state.
        edited.enable = task == null ? 1 : task.enable;
        edited.upload = upload;
        edited.switchState = switchState;
        // Zero-padded 24-hour time: hour 7, minute 5 gives "07:05". Locale.US keeps the digits
        // ASCII.
        edited.time = String.format(Locale.US, "%1$02d:%2$02d", binding.timePicker.getHour(),
                binding.timePicker.getMinute());
        for (int i = 0; i < dayBoxes.size(); i++) {
            if (dayBoxes.get(i).isChecked()) {
                // Sets bit i for each checked box, on top of whatever the new object holds. Boxes
                // 0 and 7 checked adds 1 | 128 = 129.
                edited.repeatState |= 1 << i;
            }
        }
        showDialog();
        // The timer is saved under the ID of the switch passed in.
        call = TimerApi.getInstance(this).saveTimeTask(switchBean.getSwitchID(), edited, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                dismissDialog();
                showShortToast(getString(R.string.timer_saved));
                // RESULT_OK is what the list screen checks before it reloads its timers.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                // The sheet stays open with its inputs, so the user can try again.
                showShortToast(message);
            }
        });
    }
}
