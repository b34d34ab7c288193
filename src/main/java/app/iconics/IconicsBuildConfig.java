/*
 * Compile-time constants describing a release, non-debug build with an empty flavor. Callers
 * inline them, so changes need recompiling those callers.
 */
package app.iconics;

public final class IconicsBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_ID = "com.mikepenz.iconics.core";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 2820;
    public static final String VERSION_NAME = "2.8.2";
}
