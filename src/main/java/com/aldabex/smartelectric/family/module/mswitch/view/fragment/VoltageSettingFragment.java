package com.aldabex.smartelectric.family.module.mswitch.view.fragment;

import android.view.View;
import android.widget.EditText;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.KVEntry;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.FragmentSettingDl1Binding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Current page of the safety thresholds: leakage current (parameter 17, mA, number field with seek
 * bar), over-current threshold (26, A) and over-current delay (27, s), and the two switches of the
 * leakage protection: protection on (28) and self-test on (29), each 1 for on and 0 for off.
 */
public class VoltageSettingFragment extends BaseFragment<FragmentSettingDl1Binding> {
    private static final int LEAK_MIN = 10;
    private static final int LEAK_MAX = 100;

    private float param17 = 30f;
    private float param26 = 200f;
    private float param27 = 30f;
    private float param28 = 0f;
    private float param29 = 0f;
    private int maxa;
    private SwitchTqFragment.OnSavedListener listener;

    /**
     * Returns this so it can be chained where the page is created.
     */
    public VoltageSettingFragment setOnLoadListener(SwitchTqFragment.OnSavedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Leakage current threshold in mA. May be called before the page has its views. */
    public void setParam17(float value) {
        param17 = value;
        if (binding != null) {
            binding.amountViewLdl.setAmount(Math.round(value));
        }
    }

    /** Over-current threshold in A. */
    public void setParam26(float value) {
        param26 = value;
        showField(binding == null ? null : binding.etGl1, value);
    }

    /** Over-current delay in s. */
    public void setParam27(float value) {
        param27 = value;
        showField(binding == null ? null : binding.etGl2, value);
    }

    /** Leakage protection, 1 on. */
    public void setParam28(float value) {
        param28 = value;
        showToggles();
    }

    /** Leakage self-test, 1 on. */
    public void setParam29(float value) {
        param29 = value;
        showToggles();
    }

    /**
     * The parameters of this page; the switch's rated current becomes the limit of the
     * over-current threshold.
     */
    public List<String> getParamIds(SwitchBean s) {
        if (s != null) {
            maxa = s.getMaxa();
            showMaxa();
        }
        return new ArrayList<>(Arrays.asList("17", "26", "27", "28", "29"));
    }

    /**
     * The over-current threshold is capped at the rated current maxa (when maxa is known); empty
     * fields send the value last read.
     */
    public List<KVEntry> buildParams(int maxa) {
        float overCurrent = maxa > 0 ? Math.min(param26, maxa) : param26;
        List<KVEntry> params = new ArrayList<>();
        params.add(new KVEntry("17", ParamFormat.format(param17)));
        params.add(new KVEntry("26", ParamFormat.format(overCurrent)));
        params.add(new KVEntry("27", ParamFormat.format(param27)));
        params.add(new KVEntry("28", ParamFormat.format(param28)));
        params.add(new KVEntry("29", ParamFormat.format(param29)));
        return params;
    }

    @Override
    public void initViews() {
        binding.amountViewLdl.setRange(LEAK_MIN, LEAK_MAX);
        binding.seekBarLdl.setRange(LEAK_MIN, LEAK_MAX);
        binding.amountViewLdl.setOnAmountChangeListener((view, amount) -> {
            param17 = amount;
            binding.seekBarLdl.setProgress(amount);
        });
        binding.seekBarLdl.setOnRangeChangedListener(new SeekToAmount(value -> binding.amountViewLdl.setAmount(Math.round(value))));
        binding.etGl1.addTextChangedListener(new FieldWatcher(value -> param26 = value));
        binding.etGl2.addTextChangedListener(new FieldWatcher(value -> param27 = value));
        binding.ivBhsn.setOnClickListener(this::onProtectionClick);
        binding.ivZjsn.setOnClickListener(this::onSelfTestClick);
        // no parameter of this page is shown in these rows
        binding.llZjTime.setVisibility(View.GONE);
        binding.select1.setVisibility(View.GONE);
        binding.select2.setVisibility(View.GONE);

        binding.amountViewLdl.setAmount(Math.round(param17));
        showField(binding.etGl1, param26);
        showField(binding.etGl2, param27);
        showToggles();
        showMaxa();
    }

    private void onProtectionClick(View view) {
        setParam28(param28 == 1f ? 0f : 1f);
    }

    private void onSelfTestClick(View view) {
        setParam29(param29 == 1f ? 0f : 1f);
    }

    private static void showField(EditText field, float value) {
        if (field != null) {
            field.setText(ParamFormat.format(value));
        }
    }

    private void showToggles() {
        if (binding == null) {
            return;
        }
        binding.ivBhsn.setImageResource(param28 == 1f ? R.drawable.yixuan : R.drawable.weixuan);
        binding.ivZjsn.setImageResource(param29 == 1f ? R.drawable.yixuan : R.drawable.weixuan);
    }

    private void showMaxa() {
        if (binding != null && maxa > 0) {
            binding.etGl1.setHint(binding.getRoot().getContext().getString(R.string.sw_over_current_hint, maxa));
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
