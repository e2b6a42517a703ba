// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile core/edgeidentity, not served): only what the app calls.
package com.adobe.marketing.mobile;

public class AdobeError {
    private final String errorName;
    private final int errorCode;

    protected AdobeError(String errorName, int errorCode) {
        this.errorName = errorName;
        this.errorCode = errorCode;
    }

    public String getErrorName() {
        return errorName;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
