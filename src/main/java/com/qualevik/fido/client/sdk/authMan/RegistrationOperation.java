/*
 * Declares a cancellable operation that is started with deregistration parameters and reports
 * either plain success or an Error.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.Error;

public interface RegistrationOperation extends AuthOperation {
    void start(Context context, DeregistrationParams deregParams, RegistrationResultCallback callback);

    interface RegistrationResultCallback {
        void onSuccess();
        void onError(Error error);
    }
}
