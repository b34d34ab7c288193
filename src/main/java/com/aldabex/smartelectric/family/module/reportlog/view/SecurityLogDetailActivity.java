/*
 * Lists the log records passed in the launching intent's "records" extra through LogDetailAdapter,
 * and finishes when the close icon is tapped.
 */
package com.aldabex.smartelectric.family.module.reportlog.view;

import android.view.View;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ActivityLogDetailBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.adapter.LogDetailAdapter;

import java.util.ArrayList;

public class SecurityLogDetailActivity extends BaseActivity<ActivityLogDetailBinding> {

    @Override
    public void initViews() {
        binding.imgCancel.setOnClickListener(this::onCloseClick);
        // getParcelableArrayListExtra returns null when the extra is absent, and that null goes
        // straight to the adapter.
        ArrayList records = getIntent().getParcelableArrayListExtra("records");
        LogDetailAdapter adapter = new LogDetailAdapter(this, records);
        binding.listLogs.setAdapter(adapter);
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


    private void onCloseClick(View view) {
        finish();
    }

}
