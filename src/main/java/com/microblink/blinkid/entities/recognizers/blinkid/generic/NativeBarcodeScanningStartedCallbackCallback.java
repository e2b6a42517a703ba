/*
 * Forwards the native barcode-scanning-started notification to an optional
 * BarcodeScanningStartedCallback, and does nothing when it is null; @Keep keeps the method
 * available to native callers.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;

public final class NativeBarcodeScanningStartedCallbackCallback {
    BarcodeScanningStartedCallback callback;

    public NativeBarcodeScanningStartedCallbackCallback(BarcodeScanningStartedCallback callback) {
        this.callback = callback;
    }

    @Keep
    public void onBarcodeScanningStarted() {
        if(callback != null) {
            callback.onBarcodeScanningStarted();
        }
    }
}
