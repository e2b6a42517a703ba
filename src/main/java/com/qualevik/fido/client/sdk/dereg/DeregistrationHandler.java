package com.qualevik.fido.client.sdk.dereg;

import android.os.Handler;
import android.os.Message;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;

/**
 * Single shared instance that delivers deregistration results to a callback on the thread that
 * called initialize.
 */
public class DeregistrationHandler {

    private static DeregistrationHandler instance = new DeregistrationHandler();
    private Handler handler;

    public static DeregistrationHandler getInstance() {
        return instance;
    }

    /**
     * Used to attach the message handler to the looper thread, must be called
     * from within the thread itself.
     */
    public void initialize(IUafDeregistrationCallback callback) {

        // The Handler binds to the calling thread's Looper, so that thread must already have one.
        // A later call replaces the previous handler and callback.
        handler = new Handler(new CallbackMessageHandler(callback));
    }

    /**
     * Passes an error back to callback handler
     */
    public void postError(Error error) {

        if (handler != null) {
            // What 1 marks a failure and carries the Error as obj; with no handler set, the result
            // is dropped without notice.
            handler.obtainMessage(1, error).sendToTarget();
        }
    }

    /**
     * Passes complete status back to callback handler
     */
    public void postComplete() {

        if (handler != null) {
            // What 0 marks completion and has no payload.
            handler.obtainMessage(0).sendToTarget();
        }
    }

    /**
     * Prevent instantiation.
     */
    private DeregistrationHandler() {
    }

    /**
     * Dispatches posted messages to the deregistration callback.
     */
    class CallbackMessageHandler implements Handler.Callback {

        IUafDeregistrationCallback callback;

        public CallbackMessageHandler(IUafDeregistrationCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean handleMessage(Message msg) {

            boolean result = true;

            switch (msg.what) {
                case 0:
                    callback.onUafDeregistrationComplete();
                    break;
                case 1:
                    callback.onUafDeregistrationFailed(
                        ((Error)msg.obj).getCode(),
                        ((Error)msg.obj).getMessage());
                    break;
                default:
                    // Returning false for an unknown what lets the Handler fall back to its own
                    // handleMessage.
                    result = false;
                    break;
            }
            return result;
        }
    }
}
