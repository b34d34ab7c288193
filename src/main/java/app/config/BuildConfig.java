package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.example.power.ent.app";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "example_ent";
  public static final int VERSION_CODE = 3513;
  public static final String VERSION_NAME = "3.5.13";
}
