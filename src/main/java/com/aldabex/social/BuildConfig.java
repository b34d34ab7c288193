package com.aldabex.social;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aldabex.social";
  public static final String BUILD_TYPE = "release";
}
