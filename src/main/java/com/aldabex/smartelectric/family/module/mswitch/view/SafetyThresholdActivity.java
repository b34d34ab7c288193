/*
 * Shows and edits the protection settings of one switch under a collector, spread over five tabbed
 * pages. Startup fetches the collector's switches and builds the pager. Each page's load listener
 * fills the shared pendingData with the switch serial and that page's parameter IDs, then posts a
 * read message to ThresholdHandler. A read sends pendingData and routes each returned value, by
 * parameter ID, to the page that owns it. Commit sends either the selected page's parameters or
 * the mode mask; on success it posts a write message that requests a fresh report and reads again
 * 3 s later.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.google.gson.Gson;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.JData;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.bean.VoltageValue;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.ActivitySafetyThresholdBinding;
import com.aldabex.smartelectric.family.module.mswitch.view.fragment.DelaySettingFragment;
import com.aldabex.smartelectric.family.module.mswitch.view.fragment.LimitSettingFragment;
import com.aldabex.smartelectric.family.module.mswitch.view.fragment.PowerSettingFragment;
import com.aldabex.smartelectric.family.module.mswitch.view.fragment.SwitchTqFragment;
import com.aldabex.smartelectric.family.module.mswitch.view.fragment.VoltageSettingFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import callback.ResultCallback;
import icons.ComponentType;
import app.switches.SwitchRepository;
import retrofit2.Call;

/**
 * 安全阈值设置页面
 */
public class SafetyThresholdActivity extends BaseActivity<ActivitySafetyThresholdBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(SafetyThresholdActivity.class);
    /**
     * Message codes for ThresholdHandler: read messages lead to readSettings and write messages
     * lead to writeSettings.
     */
    private static final int MSG_READ_VALUES = 1221;
    private static final int MSG_WRITE_VALUES = 1223;

    /**
     * Set from the navigation param in initViews; its code scopes the switch lookup and the mode
     * page binding.
     */
    private CollectorBean collector;
    private Handler handler;
    /**
     * Holds only the latest request from loading, reading, uploading or the mask fetch; each new
     * request replaces the reference, so releaseResources cancels that one plus reportCall.
     */
    private Call<?> pendingCall;
    private Call<?> reportCall;
    private Gson gson;
    /**
     * Delay in ms between an acknowledged report request and the read that follows it.
     */
    private final int resendDelayMillis = 3_000;

    /**
     * Null until loadSwitchInfo or a picker result sets it; readSettings, writeSettings and
     * commitSettings return early while it is null.
     */
    private SwitchBean currentSwitch;
    /**
     * The five page fields are assigned in the SettingsPagerAdapter constructor and stay null
     * until setupViewPager runs, which is why resetDefaults checks each one.
     */
    private SwitchTqFragment modeFragment;
    private VoltageSettingFragment voltageFragment;
    private PowerSettingFragment powerFragment;
    private LimitSettingFragment limitFragment;
    private DelaySettingFragment delayFragment;

    /**
     * Request body shared by readSettings and writeSettings, holding the switch serial and a list
     * of parameter IDs. Each prime method rebuilds it, while onSwitchSelected edits it in place.
     */
    private JData pendingData;


    /**
     * Shows the dialog and fetches the collector's switches. A successful result with at least one
     * switch does not dismiss the dialog here; the reads that follow page loading show and dismiss
     * it again.
     */
    private void loadSwitchInfo() {
        showDialog();
        pendingCall = SwitchRepository.getInstance(this).getSwitchByCollector(collector.getCode(), "no_hierarchy", new ResultCallback<List<SwitchBean>>() {
            @Override
            public void onSuccess(List<SwitchBean> data) {
                // Only the first switch of the collector is used. An empty list shows no pages.
                if (data == null || data.isEmpty()) {
                    LOG.warn("no switch for collector");
                    dismissDialog();
                    return;
                }
                currentSwitch = data.get(0);

                // The label is a fixed string resource followed by the switch name;
                // onSwitchSelected builds the same text.
                binding.txtLineName.setText(String.format("%s%s", getString(R.string.vs14), currentSwitch.getName()));
                setupViewPager();
            }

            @Override
            public void onError(int code, String msg) {
                // Code 12 shows a fixed message resource; any other code shows the server text.
                if (code == 12) {
                    showShortToast(getString(R.string.vs29));
                } else {
                    showShortToast(msg);
                }
                dismissDialog();
            }
        });
    }

    /**
     * Posts pendingData as JSON and spreads the returned values over the pages by parameter ID;
     * IDs without a case are ignored. A null list only shows a toast and leaves the page values
     * untouched.
     */
    private void readSettings() {
        if (currentSwitch == null) {
            return;
        }

        showDialog();
        // Serialized at call time, so it reflects the last prime method or switch selection that
        // ran before the queued message.
        String json = gson.toJson(pendingData);
        pendingCall = SwitchRepository.getInstance(this).findSwitchParamBySwitch(json, new ResultCallback<List<VoltageValue>>() {
            @Override
            public void onSuccess(List<VoltageValue> data) {
                if (data == null){
                    showShortToast(getString(R.string.vs142));
                    dismissDialog();
                    return;
                }
                // An empty list means no stored values: the pages get defaults and the mode page
                // is bound to a null switch.
                if (data.size() == 0) {
                    resetDefaults();
                    modeFragment.bindSwitch(null, collector.getCode());
                    dismissDialog();
                    return;
                }
                modeFragment.bindSwitch(currentSwitch, collector.getCode());
                for (VoltageValue item : data) {
                    float value = item.getParamValue();
                    switch (item.getParamID()) {
                        case 5:
                            powerFragment.setParam5(value);
                            break;
                        case 13:
                            powerFragment.setParam13(value);
                            break;
                        case 17:
                            voltageFragment.setParam17(value);
                            break;
                        case 24:
                            limitFragment.setParam24(value);
                            break;
                        case 25:
                            limitFragment.setParam25(value);
                            break;
                        case 26:
                            voltageFragment.setParam26(value);
                            break;
                        case 27:
                            voltageFragment.setParam27(value);
                            break;
                        case 28:
                            voltageFragment.setParam28(value);
                            break;
                        case 29:
                            voltageFragment.setParam29(value);
                            break;
                        case 30:
                            delayFragment.setParam30(value);
                            break;
                        case 31:
                            // The only ID passed on as an int; the cast drops any fraction, so a
                            // value of 2.9 becomes 2.
                            delayFragment.setParam31((int) value);
                            break;
                        case 32:
                            delayFragment.setParam32(value);
                            break;
                    }
                }
                dismissDialog();
            }

            @Override
            public void onError(int code, String msg) {
                LOG.warn(msg);
                // resetDefaults sets every ID that the switch above handles, so after a failed
                // read no page shows values from an earlier switch.
                resetDefaults();
                dismissDialog();
            }
        });
    }

    /**
     * The new adapter creates all five page fragments with their listeners; TabLayout then takes
     * its tabs and titles from the adapter and refreshes them when the adapter changes.
     */
    private void setupViewPager() {
        SettingsPagerAdapter settingsPagerAdapter = new SettingsPagerAdapter(getSupportFragmentManager());
        binding.vpSetting.setAdapter(settingsPagerAdapter);
        binding.tabSetting.setupWithViewPager(binding.vpSetting, true);
    }


    private void closePage(View view) {
        finish();
    }

    /**
     * Handles the switch picker's result: takes the chosen switch, returns to tab 0, points
     * pendingData at the new serial with the voltage page's IDs and schedules a read 100 ms later.
     */
    private void onSwitchSelected(CC cc, CCResult result) {
        try {
        if (result.isSuccess()){
            currentSwitch = (SwitchBean) result.getDataItem("currentSwitch");
            binding.txtLineName.setText(String.format("%s%s", getString(R.string.vs14), currentSwitch.getName()));

            // getTabAt can return null; requireNonNull turns that into an exception, which the
            // catch below prints.
            Objects.requireNonNull(binding.tabSetting.getTabAt(0)).select();
            pendingData.switchCode = currentSwitch.getSerialNumber();
            pendingData.paramIDs = voltageFragment.getParamIds(currentSwitch);

            handler.sendEmptyMessageDelayed(MSG_READ_VALUES, 100);
        }else{
            LOG.error(result.getErrorMessage());
        }
        }catch (Exception e){
            // Any exception here, such as a failed cast of the result item, is printed, and the
            // steps that ran before it stay applied.
            e.printStackTrace();
        }
    }

    /**
     * Re-reads using the current pendingData after 100 ms, without changing which IDs are
     * requested.
     */
    public void onFlush(View view) {
        handler.sendEmptyMessageDelayed(MSG_READ_VALUES, 100);
    }

    /**
     * Opens the switch picker through a CC component call, passing the collector under the
     * "CollectorBean" key. The result arrives on the main thread in onSwitchSelected, and the
     * returned callId is only logged.
     */
    public void onChange(View view) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CollectorBean", collector);
        String callId = CC.obtainBuilder(ComponentType.SWITCH.name())
                .setActionName("CommonSwitchActivity")
                .setParams(params)
                .build()
                .callAsyncCallbackOnMainThread((cc, result) -> onSwitchSelected(cc, result));

        LOG.info("onChange() callId:" + callId);
    }

    public void onCommit(View view) {
        commitSettings();
    }

    /**
     * Builds the upload from the selected tab, whose indexes follow pageFragments order. Example:
     * with tab 2 selected, params come from powerFragment and uploadParams sends them with the
     * switch serial; with tab 0, only the mode mask is sent.
     */
    private void commitSettings() {
        if (currentSwitch == null) {
            LOG.warn("currentSwitchBean == null");
            return;
        }
        JData JDataSet = new JData();
        JDataSet.switchCode = currentSwitch.getSerialNumber();
        int currentIndex = binding.tabSetting.getSelectedTabPosition();
        switch (currentIndex) {
            case 1:
                // Only the voltage page needs the switch's getMaxa value to build its params.
                JDataSet.params = voltageFragment.buildParams(currentSwitch.getMaxa());
                break;
            case 2:
                JDataSet.params = powerFragment.buildParams();
                break;
            case 3:
                JDataSet.params = limitFragment.buildParams();
                break;
            case 4:
                JDataSet.params = delayFragment.buildParams();
                break;
            case 0:
                LOG.info("0");
                break;
        }
        // For tab 0 this JSON is built but not sent, since uploadMode takes only the mask.
        String json = gson.toJson(JDataSet);
        if (currentIndex == 0) {
            uploadMode(modeFragment.buildMask());
        } else {
            uploadParams(json, JDataSet);
        }
    }

    /**
     * Fills each created page with fixed fallback values for the twelve parameter IDs that
     * readSettings routes; pages that are still null are skipped.
     */
    private void resetDefaults() {
        if (powerFragment != null) {
            powerFragment.setParam5(275f);
            powerFragment.setParam13(160f);
        }
        if (voltageFragment != null) {
            voltageFragment.setParam17(30f);
            voltageFragment.setParam26(200f);
            voltageFragment.setParam27(30f);
            voltageFragment.setParam28(0f);
            voltageFragment.setParam29(0f);
        }
        if (limitFragment != null) {
            limitFragment.setParam24(0);
            limitFragment.setParam25(1000000);
        }
        if (delayFragment != null) {
            delayFragment.setParam30(84);
            delayFragment.setParam31(2);
            delayFragment.setParam32(10);
        }
    }

    /**
     * A null or empty params list sends nothing and shows no message. On success a write message
     * follows 100 ms later and starts writeSettings.
     */
    private void uploadParams(String json, JData JDataSet) {
        if (JDataSet.params == null || JDataSet.params.isEmpty()) {
            LOG.warn("JDataSet.params == null");
            return;
        }

        pendingCall = SwitchRepository.getInstance(this).sendSetThreadValueCommand(json, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                showToast(getString(R.string.vs213));
                handler.sendEmptyMessageDelayed(MSG_WRITE_VALUES, 100);
            }

            @Override
            public void onError(int code, String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * currentSwitch is non-null here because commitSettings returns early otherwise; success is
     * handled the same way as in uploadParams.
     */
    private void uploadMode(int mask) {
        pendingCall = SwitchRepository.getInstance(this).setSwitchMask(currentSwitch.getSerialNumber(), mask, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                showToast(getString(R.string.vs213));
                handler.sendEmptyMessageDelayed(MSG_WRITE_VALUES, 100);
            }

            @Override
            public void onError(int code, String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * Requests a fresh report for pendingData and also fetches the switch's parameter mask. When
     * the report request succeeds, a read is scheduled 3 s later; that read dismisses the dialog
     * shown here. The mask result is only logged on error.
     */
    private void writeSettings() {
        if (currentSwitch == null) {
            return;
        }
        showDialog();
        String json = gson.toJson(pendingData);
        reportCall = SwitchRepository.getInstance(this).sendGetThreadValueCommand(json, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                LOG.warn(String.format(Locale.getDefault(), "%s threadId = %d",getString(R.string.vs153),Thread.currentThread().getId()));
                handler.sendEmptyMessageDelayed(MSG_READ_VALUES, resendDelayMillis);
            }

            @Override
            public void onError(int code, String msg) {
                LOG.warn(msg);
                dismissDialog();
                showShortToast(msg);
            }
        });
        // The report request is kept in reportCall and this call in pendingCall, so
        // releaseResources can cancel both.
        pendingCall = SwitchRepository.getInstance(this).getSwitchParamMask(currentSwitch.getSerialNumber(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {

            }

            @Override
            public void onError(int code, String msg) {
                LOG.error(String.format(Locale.getDefault(),"%d%s",code,msg));
            }
        });
    }

    /**
     * Cancels the stored requests and drops any queued read and write messages, so none of them
     * run after release.
     */
    @Override
    public void releaseResources() {
        if (pendingCall != null){
            pendingCall.cancel();
        }
        if (reportCall != null){
            reportCall.cancel();
        }
        handler.removeMessages(MSG_WRITE_VALUES);
        handler.removeMessages(MSG_READ_VALUES);
    }

    @Override
    public void initViews() {
        // The page needs a CollectorBean param; with the default null, the next line throws.
        collector = CCUtil.getNavigateParam(this, "CollectorBean", null);
        binding.tvTitle.setText(String.format(getString(R.string.vs95), collector.getDeviceName()));
        binding.imgCancel.setOnClickListener(this::closePage);
        binding.imgFlush.setOnClickListener(this::onFlush);
        binding.imgChange.setOnClickListener(this::onChange);
        binding.stvCommit.setOnClickListener(this::onCommit);
        // gson and handler must exist before loadSwitchInfo runs, since its callbacks lead to
        // reads that use both.
        gson = new Gson();
        handler = new ThresholdHandler(this);
       loadSwitchInfo();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }

    /**
     * An inner class so its listeners can set the activity's page fields, pendingData and handler.
     * The order pages are added here fixes the tab indexes that commitSettings and getPageTitle
     * rely on.
     */
    public class SettingsPagerAdapter extends FragmentPagerAdapter {
        private final List<BaseFragment<?>> pageFragments;
        @SuppressLint("WrongConstant")
        public SettingsPagerAdapter(FragmentManager fm) {
            // The value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible page is resumed; the suppression covers passing the raw int.
            super(fm, 1);
            pageFragments = new ArrayList<>();
            // The mode page and the voltage page both prime with the voltage page's IDs.
            modeFragment = new SwitchTqFragment().setOnLoadListener(this::primeVoltageData);
            voltageFragment = new VoltageSettingFragment().setOnLoadListener(this::primeVoltageSetup);
            powerFragment = new PowerSettingFragment().setOnLoadListener(this::primePowerData);;
            limitFragment = new LimitSettingFragment().setOnLoadListener(this::primeLimitData);;
            delayFragment = new DelaySettingFragment().setOnLoadListener(this::primeDelayData);;

            pageFragments.add(modeFragment);
            pageFragments.add(voltageFragment);
            pageFragments.add(powerFragment);
            pageFragments.add(limitFragment);
            pageFragments.add(delayFragment);

        }

        /**
         * Each prime method replaces pendingData rather than editing it, so the page that loaded
         * last decides which IDs the next read and write request.
         */
        private void primeVoltageData() {
            pendingData = new JData();
            pendingData.switchCode = currentSwitch.getSerialNumber();
            pendingData.paramIDs = voltageFragment.getParamIds(currentSwitch);
            handler.sendEmptyMessageDelayed(MSG_READ_VALUES, 100);
        }

        private void primeVoltageSetup() {
            pendingData = new JData();
            pendingData.switchCode = currentSwitch.getSerialNumber();
            pendingData.paramIDs = voltageFragment.getParamIds(currentSwitch);
            handler.sendEmptyMessageDelayed(MSG_READ_VALUES, 100);
        }

        /**
         * The power and limit pages supply their IDs without the switch, while the voltage and
         * delay pages derive them from it.
         */
        private void primePowerData() {
            pendingData = new JData();
            pendingData.switchCode = currentSwitch.getSerialNumber();
            pendingData.paramIDs = powerFragment.getParamIds();
            handler.sendEmptyMessageDelayed(MSG_READ_VALUES, 100);
        }

        private void primeLimitData() {
            pendingData = new JData();
            pendingData.switchCode = currentSwitch.getSerialNumber();
            pendingData.paramIDs = limitFragment.getParamIds();
            handler.sendEmptyMessageDelayed(MSG_READ_VALUES, 100);
        }

        private void primeDelayData() {
            pendingData = new JData();
            pendingData.switchCode = currentSwitch.getSerialNumber();
            pendingData.paramIDs = delayFragment.getParamIds(currentSwitch);
            handler.sendEmptyMessageDelayed(MSG_READ_VALUES, 100);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0 to 4 fall back to the superclass title.
            switch (position) {
                case 0:
                    return getString(R.string.vs297);
                case 1:
                    return getString(R.string.statistical_2);
                case 2:
                    return getString(R.string.statistical_1);
                case 3:
                    return getString(R.string.electric_quantity);
                case 4:
                    return getString(R.string.vs255);
            }
            return super.getPageTitle(position);
        }
    }

    /**
     * A static class holding a weak reference, so a queued message does not keep the activity
     * alive; once the activity is collected, messages are dropped.
     */
    public static class ThresholdHandler extends Handler {
        public WeakReference<SafetyThresholdActivity> activityRef;

        public ThresholdHandler(SafetyThresholdActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SafetyThresholdActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Any other message code is ignored.
            if (msg.what == MSG_WRITE_VALUES) {
                activity.writeSettings();
            } else if (msg.what == MSG_READ_VALUES) {
                activity.readSettings();
            }
        }
    }

}
