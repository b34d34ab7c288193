package com.aldabex.domain.view;

import android.content.Intent;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.databinding.ScanActivityBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scans a QR code with the camera and returns its text to the screen that started it for a
 * result: RESULT_OK with the extra "scanResult", or RESULT_CANCELED when left with back.
 */
public class MyScanActivity extends BaseActivity<ScanActivityBinding> {
    private static final Logger logger = LoggerFactory.getLogger(MyScanActivity.class);

    /** Extra of the result intent that holds the scanned text. */
    public static final String EXTRA_SCAN_RESULT = "scanResult";

    private boolean delivered;

    @Override
    public void initViews() {
        binding.cusZxing.setOnScanListener(this::onScanned);
    }

    /** The first code read ends the screen; later frames are ignored. */
    private void onScanned(String text) {
        if (delivered) {
            return;
        }
        delivered = true;
        logger.info("scanned: " + text);
        Intent data = new Intent();
        data.putExtra(EXTRA_SCAN_RESULT, text);
        setResult(RESULT_OK, data);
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
