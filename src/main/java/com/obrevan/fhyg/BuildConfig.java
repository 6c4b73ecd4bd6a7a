package com.obrevan.fhyg;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  // Fields from default config.
  public static final String APPLICATION_ID = "com.obrevan.fhyg";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String OAK = "YOUR_APP_KEY";
  public static final String UTSVersion = "41393841303343";
  public static final int VERSION_CODE = 115;
  public static final String VERSION_NAME = "1.1.5";
}
