/*
 * Delivers registration results to an external callback through an Android Handler, so the
 * callback runs on the thread whose Looper the Handler was created on. setCallback must be called
 * before any notification; until then notifyComplete and notifyFailed drop their results. Message
 * code 0 carries the response string and code 1 the error.
 */
package com.qualevik.fido.client.sdk.reg;

import android.os.Handler;
import android.os.Message;

import com.qualevik.fido.client.sdk.core.IExternalUafRegistrationCallback;

public class RegistrationCallbackDispatcher {

    private static RegistrationCallbackDispatcher INSTANCE = new RegistrationCallbackDispatcher();

    private Handler handler;

    private RegistrationCallbackDispatcher() {
    }

    public static RegistrationCallbackDispatcher getInstance() {
        return INSTANCE;
    }

    public void setCallback(IExternalUafRegistrationCallback callback) {
        // Handler(Callback) binds to the calling thread's Looper, so this must run on a Looper
        // thread. Each call replaces the handler, and messages already queued keep the old
        // callback.
        handler = new Handler(new CallbackMessageHandler(callback));
    }

    public void notifyComplete(String responseMessage) {
        if (handler != null) {
            handler.obtainMessage(0, responseMessage).sendToTarget();
        }
    }

    public void notifyFailed(com.qualevik.fido.client.sdk.core.Error error) {
        if (handler != null) {
            handler.obtainMessage(1, error).sendToTarget();
        }
    }

    class CallbackMessageHandler implements Handler.Callback {

        IExternalUafRegistrationCallback callback;

        public CallbackMessageHandler(IExternalUafRegistrationCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    callback.onUafRegistrationComplete((String) msg.obj);
                    break;
                case 1:
                    callback.onUafRegistrationFailed((com.qualevik.fido.client.sdk.core.Error) msg.obj);
                    break;
                default:
                    return false;
            }
            return true;
        }
    }
}
