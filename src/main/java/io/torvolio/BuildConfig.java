package io.torvolio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.torvolio";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 103005721;
  public static final String VERSION_NAME = "1.0.3005.721";
}
