// Stand-in for the Adobe Experience Platform Mobile SDK core (not served): only what the app calls; it sends nothing.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.List;
import java.util.Map;

public final class MobileCore {
    private static Application application;

    private MobileCore() {}

    public static void setApplication(Application app) {
        application = app;
    }

    /** Would register the given extensions; the stand-in has none to start and never calls back. */
    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<?> completionCallback) {}

    /** Sets the SDK's log level; the stand-in logs nothing. */
    public static void setLogLevel(LoggingMode mode) {}

    /** Would send an analytics action with its context data; the stand-in sends nothing. */
    public static void trackAction(String action, Map<String, String> contextData) {}

    /** Would send an analytics state (a page view) with its context data; the stand-in sends nothing. */
    public static void trackState(String state, Map<String, String> contextData) {}

    /** Starts a lifecycle session; the stand-in keeps no sessions. */
    public static void lifecycleStart(Map<String, String> additionalContextData) {}

    /** Pauses the lifecycle session; the stand-in keeps no sessions. */
    public static void lifecyclePause() {}
}
