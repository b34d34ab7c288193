package com.aldabex.smartelectric.family.module.collector.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.collector.adapter.CountsAdapter;
import com.aldabex.smartelectric.family.module.collector.databinding.ActivitySetupExtraBinding;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Picks one value of a collector attribute (baud rate, sampling period and the like) from a list.
 * Started for a result with the extras {@link #EXTRA_TITLE}, {@link #EXTRA_ITEMS} (String[]) and
 * {@link #EXTRA_SELECTED} (index); "done" returns RESULT_OK with the chosen index under
 * EXTRA_SELECTED and its text under {@link #EXTRA_VALUE}.
 */
public class CollectorAttrSetActivity extends BaseActivity<ActivitySetupExtraBinding> {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_ITEMS = "items";
    public static final String EXTRA_SELECTED = "selected";
    public static final String EXTRA_VALUE = "value";

    private final List<CountItem> items = new ArrayList<>();
    private CountsAdapter adapter;
    private int selected;

    /**
     * One value of the list.
     */
    @Data
    public static class CountItem {
        private final String text;
        /** Set by the adapter on every bind: true for the rows other than the chosen one. */
        private boolean unselected;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String[] values = intent.getStringArrayExtra(EXTRA_ITEMS);
        selected = intent.getIntExtra(EXTRA_SELECTED, -1);
        binding.tvAttrTitle.setText(title == null ? "" : title);
        if (values != null) {
            for (String value : values) {
                items.add(new CountItem(value));
            }
        }
        adapter = new CountsAdapter(this, selected);
        adapter.setItems(items);
        adapter.setOnCountClickListener(this::onCountClick);
        binding.listCount.setLayoutManager(new LinearLayoutManager(this));
        binding.listCount.setAdapter(adapter);
        binding.choseCancel.setOnClickListener(this::onCancelClick);
        binding.buWancheng.setOnClickListener(this::onDoneClick);
    }

    private void onCountClick(int position) {
        selected = position;
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }

    private void onCancelClick(View view) {
        finish();
    }

    /** Without a chosen value the screen closes as cancelled. */
    private void onDoneClick(View view) {
        if (selected >= 0 && selected < items.size()) {
            Intent data = new Intent();
            data.putExtra(EXTRA_SELECTED, selected);
            data.putExtra(EXTRA_VALUE, items.get(selected).getText());
            setResult(RESULT_OK, data);
        }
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
