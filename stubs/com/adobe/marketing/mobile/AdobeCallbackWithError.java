// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile core/edgeidentity, not served): only what the app calls.
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}
