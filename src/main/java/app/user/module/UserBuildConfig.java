/*
 * Compile-time constants describing a release, non-debug build of this module.
 */
package app.user.module;

public final class UserBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.smartelectric.family.module.user";
    public static final String BUILD_TYPE = "release";
}
