/*
 * Posts success results as what code 0 and errors as what code 1 through a single shared
 * instance's Handler. Both posts are dropped while that handler is null.
 */
package com.qualevik.fido.client.sdk.auth;

import android.os.Handler;

import com.qualevik.fido.client.sdk.core.Error;

/**
 * Posts authentication results to a handler, when one is set.
 */
public class InternalAuthenticationNotifier {

    private static InternalAuthenticationNotifier INSTANCE = new InternalAuthenticationNotifier();

    private Handler handler;

    public static InternalAuthenticationNotifier getInstance() {
        return INSTANCE;
    }

    public void postSuccess(String uafMessage) {

        if (handler != null) {
            handler.obtainMessage(0, uafMessage).sendToTarget();
        }
    }

    public void postError(Error error) {

        if (handler != null) {
            handler.obtainMessage(1, error).sendToTarget();
        }
    }

    private InternalAuthenticationNotifier() {
    }
}
