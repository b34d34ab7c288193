/*
 * Lists nearby BluFi devices through BlufiScanner, which feeds each hit to the adapter. Each scan
 * is bounded by a main-thread timer that calls stopScan. Pull-to-refresh restarts the scan, and
 * tapping a row stops scanning and opens BlufiActivity with that device and name.
 */
package com.aldabex.smartelectric.family.module.bulfi.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.bulfi.adapter.BleDeviceAdapter;
import com.aldabex.smartelectric.family.module.bulfi.databinding.BlufiListActivityBinding;
import com.aldabex.smartelectric.family.module.bulfi.databinding.BlufiMainContentBinding;

import blufi.espressif.BlufiScanner;

/**
 * Scans for the BluFi devices near the phone, a few seconds at a time (again on pull-to-refresh),
 * and opens the provisioning screen of the device tapped.
 */
public class BlufiListActivity extends BaseActivity<BlufiListActivityBinding> {
    /** How long one scan runs, in ms. */
    private static final long SCAN_TIME = 4000;

    private BlufiMainContentBinding content;
    private BleDeviceAdapter adapter;
    private BlufiScanner scanner;
    /**
     * The handler runs on the main looper because stopScan also updates the refresh indicator.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance is kept so that removeCallbacks can cancel exactly the pending stop.
     */
    private final Runnable stopScan = this::stopScan;

    @Override
    public void initViews() {
        content = BlufiMainContentBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
        adapter = new BleDeviceAdapter(this);
        adapter.setOnItemClickListener(this::openDevice);
        content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        content.recyclerView.setAdapter(adapter);
        content.refreshLayout.setOnRefreshListener(this::scan);
        binding.imgCancel.setOnClickListener(this::onCancelClick);
        scanner = new BlufiScanner(this);
        scan();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void releaseResources() {
        stopScan();
    }

    @Override
    public void cleanUp() {

    }

    private void onCancelClick(View view) {
        finish();
    }

    private void scan() {
        // A scan already under way has its pending stop cancelled, so refreshing at second 3 gives
        // a full new 4000 ms window instead of ending a second later.
        handler.removeCallbacks(stopScan);
        adapter.clear();
        content.refreshLayout.setRefreshing(true);
        // Each result reaches adapter.add, which updates a device already listed instead of adding
        // it twice.
        scanner.startScan(adapter::add);
        handler.postDelayed(stopScan, SCAN_TIME);
    }

    private void stopScan() {
        // Cancelling the timer as well means an early stop, from a tap or teardown, leaves no
        // later call behind.
        handler.removeCallbacks(stopScan);
        scanner.stopScan();
        content.refreshLayout.setRefreshing(false);
    }

    private void openDevice(BleDeviceAdapter.Found item) {
        stopScan();
        Intent intent = new Intent(this, BlufiActivity.class);
        intent.putExtra(BlufiActivity.EXTRA_DEVICE, item.device);
        intent.putExtra(BlufiActivity.EXTRA_NAME, item.name);
        startActivity(intent);
    }
}
