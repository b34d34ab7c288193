package com.aldabex.smartelectric.family.module.upgrade;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aldabex.smartelectric.family.module.upgrade";
  public static final String BUILD_TYPE = "release";
}
