// Stand-in for Espressif's BluFi library (lib-blufi-android, not served here): a device's BluFi version.
package blufi.espressif.response;

public class BlufiVersionResponse {
    private final int major;
    private final int minor;

    public BlufiVersionResponse(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public String getVersionString() {
        return major + "." + minor;
    }
}
