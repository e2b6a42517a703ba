// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile core/edgeidentity, not served): only what the app calls.
// The identity service is absent: no Experience Cloud ID is ever fetched, so the callback is never called.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Extension;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
    }

    private static final class IdentityExtension extends Extension {
    }
}
