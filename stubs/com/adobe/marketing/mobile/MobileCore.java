// Stand-in for the Adobe Experience Platform Mobile SDK core (not served): only what the app calls; it sends nothing.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Map;

public final class MobileCore {
    private static Application application;

    private MobileCore() {}

    public static void setApplication(Application app) {
        application = app;
    }

    /** Starts a lifecycle session; the stand-in keeps no sessions. */
    public static void lifecycleStart(Map<String, String> additionalContextData) {}

    /** Pauses the lifecycle session; the stand-in keeps no sessions. */
    public static void lifecyclePause() {}
}
