/*
 * Drives one BluFi session against the device handed in by BlufiListActivity. connect builds a
 * BlufiClient with two callbacks: GattCallback reports the BLE link state, and DeviceCallback
 * reports each BluFi answer. Both write to the log through show, which hops to the UI thread. The
 * action buttons are enabled when the GATT service is prepared and disabled again on disconnect or
 * failure. A device Wi-Fi scan fills ssids, which openConfigure passes to ConfigureOptionActivity;
 * the settings it returns arrive in onActivityResult and are sent with client.configure.
 */
package com.aldabex.smartelectric.family.module.bulfi.view;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.smartelectric.family.module.bulfi.R;
import com.aldabex.smartelectric.family.module.bulfi.adapter.MessageAdapter;
import com.aldabex.smartelectric.family.module.bulfi.databinding.BlufiActivityBinding;
import com.aldabex.smartelectric.family.module.bulfi.databinding.BlufiContentBinding;
import com.aldabex.smartelectric.family.module.bulfi.databinding.BlufiCustomDataDialogBinding;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.params.BlufiParameter;
import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provisions one BluFi device: connects over BLE, negotiates security, reads its version and
 * status, lets it scan for Wi-Fi, sends the Wi-Fi settings picked in ConfigureOptionActivity and
 * posts custom data. Every request and answer is listed in the message log.
 */
public class BlufiActivity extends BaseActivity<BlufiActivityBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(BlufiActivity.class);

    public static final String EXTRA_DEVICE = "device";
    public static final String EXTRA_NAME = "name";
    /**
     * This request code ties the ConfigureOptionActivity result back to onActivityResult; any
     * other code is ignored there.
     */
    private static final int REQUEST_CONFIGURE = 0x10;

    private BlufiContentBinding content;
    private MessageAdapter messages;
    private BluetoothDevice device;
    private BlufiClient client;
    /** The networks of the device's last Wi-Fi scan, offered in the settings form. */
    private final ArrayList<String> ssids = new ArrayList<>();

    @Override
    public void initViews() {
        // The device and its display name come from the intent built in
        // BlufiListActivity.openDevice.
        device = getIntent().getParcelableExtra(EXTRA_DEVICE);
        content = BlufiContentBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
        binding.bufiSsid.setText(getIntent().getStringExtra(EXTRA_NAME));
        binding.imgCancel.setOnClickListener(this::onCancelClick);
        messages = new MessageAdapter(this);
        content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        content.recyclerView.setAdapter(messages);
        content.blufiConnect.setOnClickListener(v -> connect());
        // These actions need a client; setLinkReady keeps them disabled until connect has created
        // one and the link is prepared.
        content.blufiDisconnect.setOnClickListener(v -> client.requestCloseConnection());
        content.blufiSecurity.setOnClickListener(v -> client.negotiateSecurity());
        content.blufiVersion.setOnClickListener(v -> client.requestDeviceVersion());
        content.blufiConfigure.setOnClickListener(v -> openConfigure());
        content.blufiDeviceScan.setOnClickListener(v -> client.requestDeviceWifiScan());
        content.blufiDeviceStatus.setOnClickListener(v -> client.requestDeviceStatus());
        content.blufiCustom.setOnClickListener(v -> showCustomDataDialog());
        // Before any connection, only Connect is clickable.
        setLinkReady(false);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void releaseResources() {
        // Closing the client ends the BLE session when the screen is torn down; clearing the field
        // makes a second call do nothing.
        if (client != null) {
            client.close();
            client = null;
        }
    }

    @Override
    public void cleanUp() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a confirmed form that carries data while a client exists. A
        // ConfigureOptionActivity closed without confirming returns RESULT_CANCELED and no data,
        // and is ignored.
        if (requestCode == REQUEST_CONFIGURE && resultCode == RESULT_OK && data != null && client != null) {
            BlufiConfigureParams params = (BlufiConfigureParams) data.getSerializableExtra(ConfigureOptionActivity.EXTRA_PARAMS);
            show(getString(R.string.blufi_configuring));
            client.configure(params);
        }
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void connect() {
        // A previous client is closed before a new one replaces it, so reconnecting does not leave
        // the old session open.
        if (client != null) {
            client.close();
        }
        // Connect is disabled at once to block repeat taps; setLinkReady re-enables it when the
        // link drops or fails.
        content.blufiConnect.setEnabled(false);
        show(getString(R.string.blufi_connecting, device.getAddress()));
        client = new BlufiClient(getApplicationContext(), device);
        // Both callbacks are registered before connect starts the link, so its events reach them.
        client.setGattCallback(new GattCallback());
        client.setBlufiCallback(new DeviceCallback());
        client.connect();
    }

    private void openConfigure() {
        Intent intent = new Intent(this, ConfigureOptionActivity.class);
        // Passes the networks from the device's last Wi-Fi scan, possibly none, to fill the SSID
        // dropdown.
        intent.putStringArrayListExtra(ConfigureOptionActivity.EXTRA_SSIDS, ssids);
        startActivityForResult(intent, REQUEST_CONFIGURE);
    }

    private void showCustomDataDialog() {
        BlufiCustomDataDialogBinding form = BlufiCustomDataDialogBinding.inflate(getLayoutInflater());
        new AlertDialog.Builder(this)
                .setTitle(R.string.blufi_custom)
                .setView(form.getRoot())
                .setPositiveButton(R.string.blufi_send, (dialog, which) -> {
                    String text = form.editText.getText().toString();
                    // Empty input sends nothing; other text goes out as its UTF-8 bytes, and the
                    // answer arrives in onPostCustomDataResult.
                    if (!text.isEmpty()) {
                        client.postCustomData(text.getBytes(StandardCharsets.UTF_8));
                    }
                })
                .setNegativeButton(R.string.blufi_cancel, null)
                .show();
    }

    /** The buttons that need a prepared link are enabled only while there is one. */
    private void setLinkReady(boolean ready) {
        content.blufiConnect.setEnabled(!ready);
        content.blufiDisconnect.setEnabled(ready);
        content.blufiSecurity.setEnabled(ready);
        content.blufiVersion.setEnabled(ready);
        content.blufiConfigure.setEnabled(ready);
        content.blufiDeviceScan.setEnabled(ready);
        content.blufiDeviceStatus.setEnabled(ready);
        content.blufiCustom.setEnabled(ready);
    }

    /** Adds a line to the message log (any thread). */
    private void show(String message) {
        LOG.info(message);
        // Callbacks arrive off the UI thread, so the adapter change and the scroll to the newest
        // line are posted; the log call happens on the caller's thread.
        runOnUiThread(() -> {
            messages.add(message);
            content.recyclerView.scrollToPosition(messages.getItemCount() - 1);
        });
    }

    private String describe(BlufiStatusResponse status) {
        // Op-mode names are looked up at index opMode - 1, clamped at 0. Op mode 3 picks the third
        // name, while 1 and any value of 0 or below pick the first.
        StringBuilder text = new StringBuilder(getResources().getStringArray(R.array.blufi_op_modes)[Math.max(status.getOpMode() - 1, 0)]);
        // Station state is reported for every mode except soft AP alone.
        if (status.getOpMode() != BlufiParameter.OP_MODE_SOFTAP) {
            text.append('\n').append(status.isStaConnectWifi()
                    ? getString(R.string.blufi_sta_connected, status.getStaSSID())
                    : getString(R.string.blufi_sta_not_connected));
        }
        // A soft-AP line appears only when the device reports a hotspot name.
        if (status.getSoftAPSSID() != null) {
            text.append('\n').append(getString(R.string.blufi_softap_on, status.getSoftAPSSID()));
        }
        return text.toString();
    }

    private final class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // A successful connection is only logged here; the buttons wait for onGattPrepared.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                show(getString(R.string.blufi_connected));
                return;
            }
            // Any other outcome counts as lost: a clean disconnect when status is GATT_SUCCESS,
            // otherwise a failure showing the status code. Either way, the buttons return to the
            // unconnected state.
            show(status == BluetoothGatt.GATT_SUCCESS
                    ? getString(R.string.blufi_disconnected) : getString(R.string.blufi_connect_failed, status));
            runOnUiThread(() -> setLinkReady(false));
        }
    }

    private final class DeviceCallback extends BlufiCallback {
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                                   BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            // The BluFi service with its write and notify characteristics is ready, so the action
            // buttons are switched on, on the UI thread.
            show(getString(R.string.blufi_ready));
            runOnUiThread(() -> setLinkReady(true));
        }

        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            show(status == STATUS_SUCCESS ? getString(R.string.blufi_security_ok)
                    : getString(R.string.blufi_security_failed, status));
        }

        @Override
        public void onPostConfigureParams(BlufiClient client, int status) {
            show(status == STATUS_SUCCESS ? getString(R.string.blufi_configure_ok)
                    : getString(R.string.blufi_configure_failed, status));
        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
            // On success the status is rendered by describe; otherwise only the failure code is
            // logged.
            show(status == STATUS_SUCCESS ? describe(response) : getString(R.string.blufi_status_failed, status));
        }

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
            // A failed scan leaves ssids unchanged, so the settings form keeps offering the
            // previous list.
            if (status != STATUS_SUCCESS) {
                show(getString(R.string.blufi_scan_failed, status));
                return;
            }
            StringBuilder text = new StringBuilder(getString(R.string.blufi_scan_result, results.size()));
            List<String> names = new ArrayList<>();
            for (BlufiScanResult result : results) {
                names.add(result.getSsid());
                // Each network adds a line with its SSID and RSSI, after a header holding the
                // count.
                text.append('\n').append(result.getSsid()).append("  ").append(result.getRssi()).append(" dBm");
            }
            // The names are gathered on the callback thread, but ssids itself is replaced on the
            // UI thread, where openConfigure reads it.
            runOnUiThread(() -> {
                ssids.clear();
                ssids.addAll(names);
            });
            show(text.toString());
        }

        @Override
        public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {
            show(status == STATUS_SUCCESS ? getString(R.string.blufi_version, response.getVersionString())
                    : getString(R.string.blufi_version_failed, status));
        }

        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
            // The returned bytes are decoded as UTF-8 and shown in both the success and the
            // failure message.
            String text = new String(data, StandardCharsets.UTF_8);
            show(status == STATUS_SUCCESS ? getString(R.string.blufi_custom_ok, text)
                    : getString(R.string.blufi_custom_failed, text));
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            // Client errors are only logged with their code; the buttons keep their state.
            show(getString(R.string.blufi_error, errCode));
        }
    }
}
