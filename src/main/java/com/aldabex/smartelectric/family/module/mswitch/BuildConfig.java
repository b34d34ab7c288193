package com.aldabex.smartelectric.family.module.mswitch;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.aldabex.smartelectric.family.module.mswitch";
    public static final String BUILD_TYPE = "release";
}
