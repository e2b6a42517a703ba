/*
 * Hands initialisation results from any thread to one IUafInitialiseCallback on the main thread.
 * setCallback must come first: it wraps the callback in a main-looper Handler. The dispatch
 * methods then post message code 0 for completion, or code 1 carrying an Error, and
 * InitMessageHandler turns these into callback calls.
 */
package com.qualevik.fido.client.sdk.init;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafInitialiseCallback;

public class InitCallbackDispatcher {

    private static InitCallbackDispatcher instance = new InitCallbackDispatcher();
    /**
     * Stays null until setCallback runs, and dispatches made before that are silently dropped.
     */
    private Handler handler;

    public static InitCallbackDispatcher getInstance(){
        return instance;
    }

    public void setCallback(IUafInitialiseCallback callback){
        // Each call replaces the handler; messages already posted still reach the callback they
        // were sent with.
        handler = new Handler(Looper.getMainLooper(), new InitMessageHandler(callback));
    }

    private InitCallbackDispatcher(){}

    public void dispatchComplete(){
        if(handler != null) {
            handler.obtainMessage(0).sendToTarget();
        }
    }

    public void dispatchError(Error e){
        if(handler != null) {
            handler.obtainMessage(1, e).sendToTarget();
        }
    }

    class InitMessageHandler implements Handler.Callback{

        IUafInitialiseCallback callback;

        public InitMessageHandler(IUafInitialiseCallback callback){
            this.callback = callback;
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch(msg.what){
                case 0:{
                    callback.onUafInitialiseComplete();
                    return true;
                }
                case 1:{
                    // Requires a non-null Error in msg.obj, so dispatchError must not be given
                    // null.
                    callback.onUafInitialiseFailed(((Error)msg.obj).getCode(),((Error)msg.obj).getMessage());
                    return true;
                }
            }
            return false;
        }
    }

}
