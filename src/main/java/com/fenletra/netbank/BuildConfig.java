package com.fenletra.netbank;

public final class BuildConfig {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "5.32.0.2471";

    public static final int VERSION_CODE = 2471;

    public static final String APPLICATION_ID = "com.fenletra.netbank";

    public static final String SwitchbladeManifestVersion = "5.32.0";

    public static final String TapAndPayLogEncryptionToken = "TAP_AND_PAY_LOG_ENCRYPTION_TOKEN";
}
