package com.melnerio.android.cpclient;

import org.json.JSONObject;

/**
 * Adapter between native callbacks and the public Listener; keep the class name and callback
 * signature stable for native lookup.
 */
public final class CPHttpRequest$ListenerWrapper {

    public final CPHttpRequest.Listener listener;

    public CPHttpRequest$ListenerWrapper(CPHttpRequest.Listener listener) {
        this.listener = listener;
    }

    // Called from native code when a request completes
    private void onHttpRequestComplete(String urlId, int statusCode, String bodyJsonStr){

        // A null listener is allowed; the completion is then dropped.
        if(listener == null) return;

        // If the body is not valid JSON, the listener gets an empty object; if the listener
        // throws, the exception is swallowed.
        JSONObject body;
        try {
            body = new JSONObject(bodyJsonStr);
        } catch (Exception e) {
            body = new JSONObject();
        }
        try {
            listener.onHttpRequestComplete(urlId, statusCode, body);
        } catch (Exception ignored) {
        }
    }

}
