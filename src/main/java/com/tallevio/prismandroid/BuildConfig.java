package com.tallevio.prismandroid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.normetec.prismandroid.lm69";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "lm69";
    public static final int VERSION_CODE = 58004;
    public static final String VERSION_NAME = "5.8.004";
    public static final int COMPILE_SDK_VERSION = 36;
}
