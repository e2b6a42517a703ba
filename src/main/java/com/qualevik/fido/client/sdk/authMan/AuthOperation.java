/*
 * Declares a cancellable operation that processes a result code and request message, reporting any
 * failure as an Error through a one-method callback.
 */
package com.qualevik.fido.client.sdk.authMan;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;

public interface AuthOperation extends IUafCancellableClientOperation {
    void process(int resultCode, String requestMessage, ErrorCallback callback);

    interface ErrorCallback {
        void onError(Error error);
    }
}
