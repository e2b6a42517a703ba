// Stand-in for the Adobe Experience Platform Mobile SDK's Identity extension (not served): only the class MobileCore registers; it sends nothing.
package com.adobe.marketing.mobile;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {
    }

    private static final class IdentityExtension extends Extension {
    }
}
