// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile core/edgeidentity, not served): only what the app calls.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
