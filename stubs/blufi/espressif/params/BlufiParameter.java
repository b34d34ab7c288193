// Stand-in for Espressif's BluFi library (lib-blufi-android, not served here): the protocol's constants.
package blufi.espressif.params;

public final class BlufiParameter {
    public static final int OP_MODE_NULL = 0;
    public static final int OP_MODE_STA = 1;
    public static final int OP_MODE_SOFTAP = 2;
    public static final int OP_MODE_STASOFTAP = 3;

    public static final int SOFTAP_SECURITY_OPEN = 0;
    public static final int SOFTAP_SECURITY_WEP = 1;
    public static final int SOFTAP_SECURITY_WPA = 2;
    public static final int SOFTAP_SECURITY_WPA2 = 3;
    public static final int SOFTAP_SECURITY_WPA_WPA2 = 4;

    /** Station connection status of a status report: connected to the configured Wi-Fi. */
    public static final int STA_CONN_SUCCESS = 0;
    public static final int STA_CONN_FAIL = 1;

    private BlufiParameter() {
    }
}
