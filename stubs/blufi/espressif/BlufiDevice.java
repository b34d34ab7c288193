// Stand-in for the box's ESP32 module running Espressif's BluFi firmware (no radio here): the device side of the
// protocol, its Wi-Fi settings and the networks in its range.
package blufi.espressif;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.params.BlufiParameter;
import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;

final class BlufiDevice {
    /** A Wi-Fi network in the device's range; an open one has no password. */
    static final class AccessPoint {
        final String ssid;
        final String password;
        final int rssi;

        AccessPoint(String ssid, String password, int rssi) {
            this.ssid = ssid;
            this.password = password;
            this.rssi = rssi;
        }
    }

    /** The devices advertising near the phone. */
    static final List<BlufiDevice> NEARBY = List.of(new BlufiDevice("BLUFI_DEVICE", "24:0A:C4:00:B1:F1", -52,
            List.of(new AccessPoint("Aldabex-Home", "12345678", -48),
                    new AccessPoint("Aldabex-Office", "office2024", -63),
                    new AccessPoint("Guest", null, -75))));

    final String name;
    final String address;
    final int rssi;
    private final List<AccessPoint> inRange;

    private int opMode = BlufiParameter.OP_MODE_STA;
    private String staSsid;
    private boolean staConnected;
    private String softApSsid;

    private BlufiDevice(String name, String address, int rssi, List<AccessPoint> inRange) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.inRange = inRange;
    }

    static BlufiDevice find(String address) {
        return NEARBY.stream().filter(d -> d.address.equalsIgnoreCase(address)).findFirst().orElse(null);
    }

    synchronized BlufiStatusResponse status() {
        int sta = staConnected ? BlufiParameter.STA_CONN_SUCCESS : BlufiParameter.STA_CONN_FAIL;
        boolean ap = opMode == BlufiParameter.OP_MODE_SOFTAP || opMode == BlufiParameter.OP_MODE_STASOFTAP;
        return new BlufiStatusResponse(opMode, sta, staSsid, ap ? softApSsid : null, 0);
    }

    /** The networks in range, strongest first. */
    List<BlufiScanResult> scan() {
        List<BlufiScanResult> results = new ArrayList<>();
        inRange.stream().sorted(Comparator.comparingInt((AccessPoint a) -> -a.rssi))
                .forEach(a -> results.add(new BlufiScanResult(a.ssid, a.rssi)));
        return results;
    }

    /** Takes the settings; in station mode joins the network when it is in range and the password fits. */
    synchronized boolean configure(BlufiConfigureParams params) {
        int mode = params.getOpMode();
        if (mode < BlufiParameter.OP_MODE_STA || mode > BlufiParameter.OP_MODE_STASOFTAP) {
            return false;
        }
        opMode = mode;
        if (mode != BlufiParameter.OP_MODE_SOFTAP) {
            byte[] ssid = params.getStaSSIDBytes();
            staSsid = ssid == null ? null : new String(ssid, StandardCharsets.UTF_8);
            AccessPoint ap = inRange.stream().filter(a -> a.ssid.equals(staSsid)).findFirst().orElse(null);
            staConnected = ap != null && (ap.password == null || ap.password.equals(params.getStaPassword()));
        } else {
            staConnected = false;
        }
        if (mode != BlufiParameter.OP_MODE_STA) {
            String ssid = params.getSoftAPSSID();
            softApSsid = ssid == null || ssid.isEmpty() ? name : ssid;
        }
        return true;
    }
}
