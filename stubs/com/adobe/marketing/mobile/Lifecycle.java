// Stand-in for the Adobe Experience Platform Mobile SDK's Lifecycle extension (not served): only the class MobileCore registers; it sends nothing.
package com.adobe.marketing.mobile;

public final class Lifecycle {
    public static final Class<? extends Extension> EXTENSION = LifecycleExtension.class;

    private Lifecycle() {
    }

    private static final class LifecycleExtension extends Extension {
    }
}
