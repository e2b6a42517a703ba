/*
 * Relays the native document-support status to an optional ClassifierCallback; when that callback
 * is null, the status is dropped and nothing else happens.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;

import com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback;

final class NativeClassifierCallback {
    ClassifierCallback callback;

    public NativeClassifierCallback(ClassifierCallback callback) {
        this.callback = callback;
    }

    @Keep
    public void onDocumentSupportStatus(boolean status) {
        if(callback != null) {
            callback.onDocumentSupportStatus(status);
        }
    }
}
