/*
 * Delivers authentication results to an external callback through an Android Handler held by a
 * single shared instance. setCallback wraps the callback in a Handler on the calling thread's
 * Looper, so that thread must have one. postSuccess and postError send messages with what codes 0
 * and 1, which CallbackMessageHandler sends to the matching callback method. Results posted before
 * setCallback are dropped.
 */
package com.qualevik.fido.client.sdk.auth;

import android.os.Handler;
import android.os.Message;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IExternalUafAuthenticationCallback;

/**
 * Delivers authentication results to an IExternalUafAuthenticationCallback through a Handler.
 */
public class ExternalAuthenticationNotifier {

    private static ExternalAuthenticationNotifier INSTANCE = new ExternalAuthenticationNotifier();

    private Handler handler;

    public static ExternalAuthenticationNotifier getInstance() {
        return INSTANCE;
    }

    public void setCallback(IExternalUafAuthenticationCallback callback) {
        // Each call replaces the handler. Messages already queued on the old handler still go to
        // the old callback.
        this.handler = new Handler(new CallbackMessageHandler(callback));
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

    private ExternalAuthenticationNotifier() {
    }

    class CallbackMessageHandler implements Handler.Callback {

        IExternalUafAuthenticationCallback callback;

        public CallbackMessageHandler(IExternalUafAuthenticationCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean handleMessage(Message msg) {

            // The codes must match the ones used by postSuccess and postError. Any other code
            // returns false, so the Handler's own handleMessage runs instead.
            switch (msg.what) {
                case 0:
                    // Authentication has completed
                    callback.onUafAuthenticationComplete((String) msg.obj);
                    return true;
                case 1:
                    // Authentication has failed
                    callback.onUafAuthenticationFailed((Error) msg.obj);
                    return true;
            }
            return false;
        }
    }
}
