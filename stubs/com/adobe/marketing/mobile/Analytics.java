// Stand-in for the Adobe Experience Platform Mobile SDK's Analytics extension (not served): only the class MobileCore registers; it sends nothing.
package com.adobe.marketing.mobile;

public final class Analytics {
    public static final Class<? extends Extension> EXTENSION = AnalyticsExtension.class;

    private Analytics() {
    }

    private static final class AnalyticsExtension extends Extension {
    }
}
