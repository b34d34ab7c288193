/*
 * Build constants for a release variant, with DEBUG false and a fixed application id.
 */
package app.scene.component;

public final class SceneBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.aldabex.smartelectric.family.module.scene";
    public static final String BUILD_TYPE = "release";
}
