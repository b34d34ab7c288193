// Stand-in for Espressif's BluFi library (lib-blufi-android, not served here): a device's Wi-Fi status report.
package blufi.espressif.response;

import blufi.espressif.params.BlufiParameter;

/**
 * Fields are fixed by the constructor here, whereas the library's response is filled in through
 * setters.
 */
public class BlufiStatusResponse {
    private final int opMode;
    private final int staConnectionStatus;
    private final String staSSID;
    private final String softAPSSID;
    private final int softAPConnectionCount;

    public BlufiStatusResponse(int opMode, int staConnectionStatus, String staSSID, String softAPSSID,
                               int softAPConnectionCount) {
        this.opMode = opMode;
        this.staConnectionStatus = staConnectionStatus;
        this.staSSID = staSSID;
        this.softAPSSID = softAPSSID;
        this.softAPConnectionCount = softAPConnectionCount;
    }

    public int getOpMode() {
        return opMode;
    }

    public int getStaConnectionStatus() {
        return staConnectionStatus;
    }

    public boolean isStaConnectWifi() {
        return staConnectionStatus == BlufiParameter.STA_CONN_SUCCESS;
    }

    public String getStaSSID() {
        return staSSID;
    }

    public String getSoftAPSSID() {
        return softAPSSID;
    }

    public int getSoftAPConnectionCount() {
        return softAPConnectionCount;
    }
}
