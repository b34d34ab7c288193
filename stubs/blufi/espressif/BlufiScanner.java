// Stand-in for the BLE scan (android.bluetooth.le.BluetoothLeScanner) that finds BluFi devices for Espressif's BluFi
// library: no radio here, it reports the simulated devices in range.
package blufi.espressif;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class BlufiScanner {
    /** Told on the main thread of each device that advertises. */
    public interface ScanListener {
        void onDeviceFound(BluetoothDevice device, String name, int rssi);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BlufiScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startScan(ScanListener listener) {
        main.removeCallbacksAndMessages(null);
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        for (BlufiDevice d : BlufiDevice.NEARBY) {
            BluetoothDevice device = manager.getAdapter().getRemoteDevice(d.address);
            main.post(() -> listener.onDeviceFound(device, d.name, d.rssi));
        }
    }

    public void stopScan() {
        main.removeCallbacksAndMessages(null);
    }
}
