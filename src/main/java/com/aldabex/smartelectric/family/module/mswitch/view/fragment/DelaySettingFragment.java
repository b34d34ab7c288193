package com.aldabex.smartelectric.family.module.mswitch.view.fragment;

import android.view.View;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.KVEntry;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.FragmentSettingOtherBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Other page of the safety thresholds: over-temperature threshold (parameter 30, °C), the state the
 * switch takes when power returns (31: an index into sw_power_on_states) and the three-phase
 * imbalance threshold (32, %). The two thresholds are number fields paired with seek bars; tapping
 * the power-on row steps to the next state.
 */
public class DelaySettingFragment extends BaseFragment<FragmentSettingOtherBinding> {
    private static final float TEMP_MIN = 50f;
    private static final float TEMP_MAX = 100f;
    private static final float IMBALANCE_MIN = 5f;
    private static final float IMBALANCE_MAX = 50f;

    private float param30 = 84f;
    private int param31 = 2;
    private float param32 = 10f;
    private SwitchTqFragment.OnSavedListener listener;

    /**
     * Returns this so it can be chained where the page is created.
     */
    public DelaySettingFragment setOnLoadListener(SwitchTqFragment.OnSavedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Over-temperature threshold in °C. May be called before the page has its views. */
    public void setParam30(float value) {
        param30 = value;
        if (binding != null) {
            binding.amountViewGwfz.setAmount(value);
        }
    }

    /** Power-on state index. */
    public void setParam31(int value) {
        param31 = value;
        showPowerOnState();
    }

    /** Three-phase imbalance threshold in %. */
    public void setParam32(float value) {
        param32 = value;
        if (binding != null) {
            binding.amountViewSxbph.setAmount(value);
        }
    }

    /**
     * The parameters of this page, the same for every switch model.
     */
    public List<String> getParamIds(SwitchBean s) {
        return new ArrayList<>(Arrays.asList("30", "31", "32"));
    }

    public List<KVEntry> buildParams() {
        List<KVEntry> params = new ArrayList<>();
        params.add(new KVEntry("30", ParamFormat.format(param30)));
        params.add(new KVEntry("31", String.valueOf(param31)));
        params.add(new KVEntry("32", ParamFormat.format(param32)));
        return params;
    }

    @Override
    public void initViews() {
        binding.amountViewGwfz.setRange(TEMP_MIN, TEMP_MAX);
        binding.seekBarGwfz.setRange(TEMP_MIN, TEMP_MAX);
        binding.amountViewSxbph.setRange(IMBALANCE_MIN, IMBALANCE_MAX);
        binding.seekBarSxbph.setRange(IMBALANCE_MIN, IMBALANCE_MAX);
        binding.amountViewGwfz.setOnAmountChangeListener((view, amount) -> {
            param30 = amount;
            binding.seekBarGwfz.setProgress(amount);
        });
        binding.amountViewSxbph.setOnAmountChangeListener((view, amount) -> {
            param32 = amount;
            binding.seekBarSxbph.setProgress(amount);
        });
        binding.seekBarGwfz.setOnRangeChangedListener(new SeekToAmount(binding.amountViewGwfz::setAmount));
        binding.seekBarSxbph.setOnRangeChangedListener(new SeekToAmount(binding.amountViewSxbph::setAmount));
        binding.llSdpz.setOnClickListener(this::onPowerOnClick);

        binding.amountViewGwfz.setAmount(param30);
        binding.amountViewSxbph.setAmount(param32);
        showPowerOnState();
    }

    private void onPowerOnClick(View view) {
        int count = getResources().getStringArray(R.array.sw_power_on_states).length;
        setParam31((Math.max(param31, -1) + 1) % count);
    }

    /** An index outside the list shows its number. */
    private void showPowerOnState() {
        if (binding == null) {
            return;
        }
        String[] states = binding.getRoot().getResources().getStringArray(R.array.sw_power_on_states);
        binding.tvSdpz.setText(param31 >= 0 && param31 < states.length ? states[param31] : String.valueOf(param31));
    }

    @Override
    public void loadData() {
        if (listener != null) {
            listener.onSaved();
        }
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public boolean consumeBackPress() {
        return false;
    }
}
