// Stand-in for Espressif's BluFi library (lib-blufi-android, not served here): the client that talks BluFi to a
// device over BLE GATT. No radio here: it talks to the simulated device and answers on its own thread, as GATT does.
package blufi.espressif;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.response.BlufiVersionResponse;

/**
 * Answers on one daemon thread shared by all clients, from the simulated device found by address
 * rather than over a GATT link. Replies therefore keep request order, and close() drops any that
 * are still queued.
 */
public class BlufiClient {
    private static final ExecutorService LINK = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "blufi-link");
        t.setDaemon(true);
        return t;
    });

    private final BluetoothDevice device;
    private final BlufiDevice remote;
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
    };
    private BlufiCallback blufiCallback = new BlufiCallback() {
    };
    private volatile boolean connected;
    private volatile boolean closed;

    /**
     * The context is unused here, unlike the library, which opens its GATT link with it.
     */
    public BlufiClient(Context context, BluetoothDevice device) {
        this.device = device;
        this.remote = BlufiDevice.find(device.getAddress());
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setGattCallback(BluetoothGattCallback callback) {
        gattCallback = callback;
    }

    public void setBlufiCallback(BlufiCallback callback) {
        blufiCallback = callback;
    }

    public void connect() {
        send(() -> {
            if (remote == null) {
                gattCallback.onConnectionStateChange(null, BluetoothGatt.GATT_FAILURE, BluetoothProfile.STATE_DISCONNECTED);
                return;
            }
            connected = true;
            // Callbacks get a null BluetoothGatt, service and characteristics, where a real link
            // hands them live objects.
            gattCallback.onConnectionStateChange(null, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            blufiCallback.onGattPrepared(this, null, null, null, null);
        });
    }

    /** Asks the device to drop the link; the GATT callback hears of it. */
    public void requestCloseConnection() {
        send(() -> {
            if (connected) {
                connected = false;
                gattCallback.onConnectionStateChange(null, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
            }
        });
    }

    /** Drops the link without telling the callbacks; the client is done. */
    public void close() {
        closed = true;
        connected = false;
    }

    public void negotiateSecurity() {
        send(() -> blufiCallback.onNegotiateSecurityResult(this, status()));
    }

    public void requestDeviceVersion() {
        send(() -> blufiCallback.onDeviceVersionResponse(this, status(),
                connected ? new BlufiVersionResponse(1, 3) : null));
    }

    public void requestDeviceStatus() {
        send(() -> blufiCallback.onDeviceStatusResponse(this, status(), connected ? remote.status() : null));
    }

    public void requestDeviceWifiScan() {
        send(() -> blufiCallback.onDeviceScanResult(this, status(), connected ? remote.scan() : null));
    }

    /** Sends the Wi-Fi settings; the device then reports how its station connection went. */
    public void configure(BlufiConfigureParams params) {
        send(() -> {
            if (!connected) {
                blufiCallback.onPostConfigureParams(this, BlufiCallback.CODE_WRITE_DATA_FAILED);
                return;
            }
            if (!remote.configure(params)) {
                blufiCallback.onPostConfigureParams(this, BlufiCallback.CODE_CONF_INVALID_OPMODE);
                return;
            }
            blufiCallback.onPostConfigureParams(this, BlufiCallback.STATUS_SUCCESS);
            blufiCallback.onDeviceStatusResponse(this, BlufiCallback.STATUS_SUCCESS, remote.status());
        });
    }

    public void postCustomData(byte[] data) {
        send(() -> blufiCallback.onPostCustomDataResult(this, status(), data));
    }

    private int status() {
        return connected ? BlufiCallback.STATUS_SUCCESS : BlufiCallback.CODE_WRITE_DATA_FAILED;
    }

    private void send(Runnable frame) {
        LINK.execute(() -> {
            if (!closed) {
                frame.run();
            }
        });
    }
}
