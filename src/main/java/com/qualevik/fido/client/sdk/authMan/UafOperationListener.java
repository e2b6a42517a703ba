/*
 * Declares the hooks the UAF flow uses to hand an activity to an operation, read its state and
 * report a failure for an id. Errors from handle arrive as a code, a message and a throwable.
 */
package com.qualevik.fido.client.sdk.authMan;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.uaf.UafActivity;

public interface UafOperationListener {

    interface ErrorDetailCallback {
        void onError(int errorCode, String errorMessage, Throwable throwable);
    }

    void handle(UafActivity activity, ErrorDetailCallback callback);

    int getState();

    void notifyFailure(String id, Error error);
}
