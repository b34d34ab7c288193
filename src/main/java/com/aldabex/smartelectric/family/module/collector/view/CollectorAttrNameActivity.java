package com.aldabex.smartelectric.family.module.collector.view;

import android.content.Intent;
import android.view.View;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.collector.R;
import com.aldabex.smartelectric.family.module.collector.databinding.ActivitySetupNameBinding;

/**
 * 修改名称: edits the name of a box. Started for a result with the current name under
 * {@link CollectorAttrSetActivity#EXTRA_VALUE}; "done" returns RESULT_OK with the typed name under it.
 */
public class CollectorAttrNameActivity extends BaseActivity<ActivitySetupNameBinding> {

    @Override
    public void initViews() {
        binding.editDevicename.setText(getIntent().getStringExtra(CollectorAttrSetActivity.EXTRA_VALUE));
        binding.choseCancel.setOnClickListener(this::onCancelClick);
        binding.buWancheng.setOnClickListener(this::onDoneClick);
    }

    private void onCancelClick(View view) {
        finish();
    }

    /** An empty name is refused with a message. */
    private void onDoneClick(View view) {
        String name = binding.editDevicename.getText().toString().trim();
        if (name.isEmpty()) {
            showShortToast(getString(R.string.collector_name_empty));
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CollectorAttrSetActivity.EXTRA_VALUE, name));
        finish();
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void cleanUp() {
    }
}
