package com.aldabex.smartelectric.family.module.mswitch.view.fragment;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.KVEntry;
import com.aldabex.smartelectric.family.module.mswitch.databinding.FragmentSettingDyBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Voltage page of the safety thresholds: over-voltage (parameter 5) and under-voltage (parameter
 * 13) in volts, each as a number field paired with a seek bar.
 */
public class PowerSettingFragment extends BaseFragment<FragmentSettingDyBinding> {
    private static final float OVER_MIN = 230f;
    private static final float OVER_MAX = 300f;
    private static final float UNDER_MIN = 100f;
    private static final float UNDER_MAX = 210f;

    private float param5 = 275f;
    private float param13 = 160f;
    private SwitchTqFragment.OnSavedListener listener;

    /**
     * Returns this so it can be chained where the page is created.
     */
    public PowerSettingFragment setOnLoadListener(SwitchTqFragment.OnSavedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Over-voltage threshold in V. May be called before the page has its views. */
    public void setParam5(float value) {
        param5 = value;
        if (binding != null) {
            binding.amountViewGy.setAmount(value);
        }
    }

    /** Under-voltage threshold in V. */
    public void setParam13(float value) {
        param13 = value;
        if (binding != null) {
            binding.amountViewQy.setAmount(value);
        }
    }

    public List<String> getParamIds() {
        return new ArrayList<>(Arrays.asList("5", "13"));
    }

    public List<KVEntry> buildParams() {
        List<KVEntry> params = new ArrayList<>();
        params.add(new KVEntry("5", ParamFormat.format(param5)));
        params.add(new KVEntry("13", ParamFormat.format(param13)));
        return params;
    }

    @Override
    public void initViews() {
        binding.amountViewGy.setRange(OVER_MIN, OVER_MAX);
        binding.seekBarGy.setRange(OVER_MIN, OVER_MAX);
        binding.amountViewQy.setRange(UNDER_MIN, UNDER_MAX);
        binding.seekBarQy.setRange(UNDER_MIN, UNDER_MAX);
        // the field and its seek bar follow each other; the field holds the value
        binding.amountViewGy.setOnAmountChangeListener((view, amount) -> {
            param5 = amount;
            binding.seekBarGy.setProgress(amount);
        });
        binding.amountViewQy.setOnAmountChangeListener((view, amount) -> {
            param13 = amount;
            binding.seekBarQy.setProgress(amount);
        });
        binding.seekBarGy.setOnRangeChangedListener(new SeekToAmount(binding.amountViewGy::setAmount));
        binding.seekBarQy.setOnRangeChangedListener(new SeekToAmount(binding.amountViewQy::setAmount));
        binding.amountViewGy.setAmount(param5);
        binding.amountViewQy.setAmount(param13);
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
