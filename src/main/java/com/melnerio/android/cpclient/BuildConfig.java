package com.melnerio.android.cpclient;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melnerio.android.cpclient";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "androidKeystore";
  public static final String LIBRARY_VERSION_NAME = "3.3.0";

  public static final String ENVIRONMENT = "production";
  public static final boolean DIAGNOSTICS_API = false;
  public static final boolean USE_CLIENT_GENERATED_KEYS = false;
}
