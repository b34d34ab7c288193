package com.aldabex.smartelectric.family.module.mswitch.view.fragment;

import android.widget.EditText;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.KVEntry;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.FragmentSettingDl2Binding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Energy page of the safety thresholds: the lower (parameter 24) and upper (parameter 25) energy
 * limit in kWh.
 */
public class LimitSettingFragment extends BaseFragment<FragmentSettingDl2Binding> {
    private float param24 = 0f;
    private float param25 = 1000000f;
    private SwitchTqFragment.OnSavedListener listener;

    /**
     * Returns this so it can be chained where the page is created.
     */
    public LimitSettingFragment setOnLoadListener(SwitchTqFragment.OnSavedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Lower energy limit in kWh. May be called before the page has its views. */
    public void setParam24(float value) {
        param24 = value;
        showField(binding == null ? null : binding.etDl1, value);
    }

    /** Upper energy limit in kWh. */
    public void setParam25(float value) {
        param25 = value;
        showField(binding == null ? null : binding.etDl2, value);
    }

    public List<String> getParamIds() {
        return new ArrayList<>(Arrays.asList("24", "25"));
    }

    /**
     * Empty when the lower limit is above the upper one (the user is told and nothing is sent).
     */
    public List<KVEntry> buildParams() {
        List<KVEntry> params = new ArrayList<>();
        if (param24 > param25) {
            showShortToast(getString(R.string.sw_limit_order));
            return params;
        }
        params.add(new KVEntry("24", ParamFormat.format(param24)));
        params.add(new KVEntry("25", ParamFormat.format(param25)));
        return params;
    }

    @Override
    public void initViews() {
        binding.etDl1.addTextChangedListener(new FieldWatcher(value -> param24 = value));
        binding.etDl2.addTextChangedListener(new FieldWatcher(value -> param25 = value));
        showField(binding.etDl1, param24);
        showField(binding.etDl2, param25);
    }

    private static void showField(EditText field, float value) {
        if (field != null) {
            field.setText(ParamFormat.format(value));
        }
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
