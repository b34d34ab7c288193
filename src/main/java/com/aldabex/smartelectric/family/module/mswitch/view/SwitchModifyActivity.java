/*
 * Lets the user rename a collector's line, choose its icon and a spinner value, and save them to
 * the server. initViews reads the collector from the navigation parameters and, when one is
 * present, loadSwitches fetches that collector's switches and keeps the first. onLineChange
 * instead asks another component to pick a switch, and the pick arrives in onSwitchChosen. Both
 * paths store switchBean, fill the name views and icon selection, and call refreshData to match
 * the spinner to its maxa. The finish button runs submitName, which writes the name and icon into
 * switchBean and sends requestUpdateSwitch.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.ActivitySwitchModifyBinding;
import com.aldabex.smartelectric.family.module.mswitch.view.adapter.BreakerAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import callback.ResultCallback;
import icons.ComponentType;
import config.AppConfig;
import app.switches.SwitchRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class SwitchModifyActivity extends BaseActivity<ActivitySwitchModifyBinding> {

    /**
     * Set only from the navigation parameter in initViews; when it is null, nothing is loaded and
     * onLineChange passes a null collector to the picker.
     */
    private CollectorBean collector;
    /**
     * The switch being edited; loadSwitches or onSwitchChosen replace it, and submitName changes
     * it in place before it is sent and returned.
     */
    private SwitchBean switchBean;
    private BreakerAdapter adapter;
    private final static Logger LOG = LoggerFactory.getLogger(SwitchModifyActivity.class);

    /**
     * Holds only the most recent request, since each new request overwrites it, so
     * releaseResources cancels just that one; it stays null until a request starts.
     */
    private Call<?> call;

    private void requestUpdateSwitch() {
        // For an item text such as "x(32a)", splitting on "(" gives "32a)" and dropping two
        // characters leaves "32", the value sent; refreshData reads the options the same way.
        String itemValue = binding.spinnerCsa.getSelectedItem().toString().split("\\(")[1];
        // the value is the text after "(" without its last two characters
        String updateCsa = itemValue.substring(0, itemValue.length() - 2);
        // Sends the switch ID, icon type and name that submitName has just written into
        // switchBean, together with the parsed spinner value.
        call = SwitchRepository.getInstance(this).updateSwitchInfo(this.switchBean.getSwitchID(),
                this.switchBean.getIconType(), this.switchBean.getName(), updateCsa,
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // On success the edited switchBean goes back to the caller as the "break"
                        // extra on the launching intent with RESULT_OK, and the screen closes.
                        Intent intent = getIntent();
                        intent.putExtra("break", switchBean);
                        setResult(RESULT_OK, intent);
                        showToast(getString(R.string.vs139));
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        showShortToast(message);
                    }
                });
    }

    private void loadSwitches() {
        if (this.collector == null)
            return;
        // Asks for the collector's switches with the "no_hierarchy" option and edits only the
        // first one returned.
        call = SwitchRepository.getInstance(this).getSwitchByCollector(this.collector.getCode(), "no_hierarchy", new ResultCallback<List<SwitchBean>>() {
            @Override
            public void onSuccess(List<SwitchBean> switches) {
                // An empty list is shown as the server's "no lines" answer.
                if (switches == null || switches.isEmpty()) {
                    // Code 12 makes onError show the vs29 string instead of the null message.
                    onError(12, null);
                    return;
                }
                switchBean = switches.get(0);
                binding.txtLineName.setText(String.format("%s%s", getString(R.string.vs14), switchBean.getName()));
                binding.editLineName.setText(switchBean.getName());
                adapter.clearSelection();
                adapter.select(switchBean.getIconType());
                refreshData();
            }

            @Override
            public void onError(int code, String message) {
                if (code == 12) {
                    showShortToast(getString(R.string.vs29));
                } else {
                    showShortToast(message);
                }
                // Any failure hides csv and the finish button, so nothing can be submitted without
                // a loaded switch.
                binding.csv.setVisibility(View.INVISIBLE);
                binding.stFinish.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Clears the adapter's selection and selects the clicked icon.
     */
    private void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.clearSelection();
        adapter.select(position);
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Receives the switch picked in the component started by onLineChange; the "currentSwitch"
     * item is cast to SwitchBean and shown the same way loadSwitches shows its first switch. A
     * failed result is only logged, and an exception such as a failed cast or a missing item is
     * caught and printed.
     */
    private void onSwitchChosen(CC context, CCResult result) {
        try {
            if (result.isSuccess()) {
                switchBean = (SwitchBean) result.getDataItem("currentSwitch");
                binding.txtLineName.setText(String.format("%s%s", getString(R.string.vs14), switchBean.getName()));
                binding.editLineName.setText(switchBean.getName());
                adapter.clearSelection();
                adapter.select(switchBean.getIconType());
                refreshData();
            } else {
                String errorInfo = result.getErrorMessage();
                LOG.error(errorInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitName() {
        String newLineName = binding.editLineName.getEditableText().toString(); //获取edittext的值
        // An empty name stops here with a toast, and switchBean stays unchanged.
        if (newLineName.isEmpty()) {
            showShortToast(getResources().getString(R.string.input_custom_name));
            return;
        }

        switchBean.setName(newLineName);
        // When line pictures are hidden, initViews never attaches the grid, so the fixed icon type
        // 13 is used instead of the adapter's selection.
        if (AppConfig.isLinePicHidden()) {
            switchBean.setIconType(13);
        } else {
            switchBean.setIconType(adapter.getSelectedIndex());
        }
        requestUpdateSwitch();
    }

    @Override
    public void cleanUp() {

    }

    @Override
    public void releaseResources() {
        if (call != null) {
            call.cancel();
        }
    }

    public void onCommit(View view) {
        submitName();
    }

    public void onLineChange(View view) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("CollectorBean", collector);

        // Starts the SWITCH component's CommonSwitchActivity action with the current collector;
        // the result comes back on the main thread into onSwitchChosen, and the returned call ID
        // is only logged.
        String name = CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("CommonSwitchActivity")
                .setParams(param)
                .build()
                .callAsyncCallbackOnMainThread((context, result) -> onSwitchChosen(context, result));

        LOG.info("onLineChange() callId:" + name);
    }

    @Override
    public void initViews() {
        // Without a CollectorBean parameter the title, rename section and loading are skipped, and
        // switchBean stays null until a line is chosen.
        if ((collector = CCUtil.getNavigateParam(this, "CollectorBean", null)) != null) {
            binding.tvTitle.setText(String.format(getString(R.string.line_modify), collector.getDeviceName()));
            binding.typeRenameSwitch.setVisibility(View.VISIBLE);
            loadSwitches();
        }

        // The adapter is created even when the grid is hidden, because refreshData and both load
        // paths call clearSelection and select on it.
        adapter = new BreakerAdapter(this);
        if (AppConfig.isLinePicHidden()) {
            binding.picChoseTip.setVisibility(View.GONE);
            binding.gridDefaultPic.setVisibility(View.GONE);
        } else {
            binding.gridDefaultPic.setAdapter(adapter);
            binding.gridDefaultPic.setOnItemClickListener((parent, view, position, id) -> onGridItemClick(parent, view, position, id));
        }
        binding.imgCancel.setOnClickListener(view -> onCancelClick(view));
        binding.imgChange.setOnClickListener(this::onLineChange);
        binding.stFinish.setOnClickListener(this::onCommit);
    }

    @Override
    public void refreshData() {
        // Does nothing until switchBean is set, so a call before any switch is loaded leaves the
        // views as they are.
        if (switchBean != null) {
            binding.editLineName.setText(switchBean.getName());
            adapter.clearSelection();
            adapter.select(switchBean.getIconType());

            // Picks the first option whose value, read as in requestUpdateSwitch, equals maxa.
            // With no match, the spinner is left as it was.
            int presetMaxa = switchBean.getMaxa();
            String[] cacheOptions = getResources().getStringArray(R.array.ip_spinner_values_csa);

            LOG.info(String.valueOf(presetMaxa));
            LOG.info(Arrays.toString(cacheOptions));

            // For maxa 32, the option "x(32a)" gives parts[1] "32a)", trimmed to "32", which
            // matches and selects that index; the length checks skip options with no "(" or with a
            // tail that is too short.
            for (int idx = 0; idx < cacheOptions.length; ++idx) {
                String[] parts = cacheOptions[idx].split("\\(");
                if (parts.length > 1 && parts[1].length() >= 2
                        && parts[1].substring(0, parts[1].length() - 2).equals(String.valueOf(presetMaxa))) {
                    binding.spinnerCsa.setSelection(idx);
                    return;
                }
            }
        }
    }
}
