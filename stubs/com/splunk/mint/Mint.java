// Stand-in for the Splunk MINT Android SDK (com.splunk.mint), which no registry serves.
// Only the calls the app makes; the stand-in starts no session and reports nothing anywhere.
package com.splunk.mint;

import android.content.Context;

import java.util.Map;

public final class Mint {
    private Mint() {}

    public static void initAndStartSessionHEC(Context context, String hecUrl, String apiToken) {}

    public static void disableNetworkMonitoring() {}

    public static void disableMemoryPressureMonitoring() {}

    public static void startANRMonitoring(int timeoutMillis, boolean ignoreDebugger) {}

    public static void setUserIdentifier(String userIdentifier) {}

    public static void leaveBreadcrumb(String breadcrumb) {}

    public static void logEvent(String eventName, MintLogLevel logLevel) {}

    public static void logEvent(String eventName, MintLogLevel logLevel, Map<String, ?> extraData) {}

    public static void logView(String viewName, Map<String, ?> extraData) {}

    public static void logException(Map<String, ?> extraData, Exception exception) {}

    public static void transactionStart(String name) {}

    public static void transactionStop(String name) {}

    public static void transactionCancel(String name, String reason, Map<String, ?> extraData) {}

    public static void clearTotalCrashesNum() {}
}
