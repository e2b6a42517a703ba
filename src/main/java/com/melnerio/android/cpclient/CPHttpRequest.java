package com.melnerio.android.cpclient;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Helper class to perform HTTP operations
 */
public class CPHttpRequest {

    //
    // PUBLIC INTERFACES
    //

    public static interface Listener {
        /**
         * called by Client to get notified upon the HTTP Request completion.
         *
         * @param httpStatusCode The HttpStatus code received as part of the HTTP response.
         * @param responseJsonObject The response object in JSON format
         */
        public void onHttpRequestComplete(String nativeHttpRequestId, int httpStatusCode, JSONObject responseJsonObject);
    }

    //
    // PRIVATE APIS
    //

    private static native void LLt5fNa(CPHttpRequest$ListenerWrapper listener, String url, String groupId, String headerJsonStr, String bodyJsonStr, int timeout);
    /**
     * Native entry points; del, get, post and put each forward to exactly one of them after
     * turning headers and body into strings.
     */
    private static native void Sbn0Y6L(CPHttpRequest$ListenerWrapper listener, String url, String groupId, String headerJsonStr, int timeout);
    private static native void YBbA67Y(CPHttpRequest$ListenerWrapper listener, String url, String groupId, String headerJsonStr, String bodyJsonStr, int timeout);
    private static native void pTNNd5V(CPHttpRequest$ListenerWrapper listener, String url, String groupId, String headerJsonStr, int timeout);

    //
    // PUBLIC APIS
    //

    /**
     * Initiate an HTTP DELETE operation.
     * @see #del(Listener, String, String, HashMap, int)
     */
    public static void del(Listener listener, String url, String groupId, HashMap<String, String> headers) {
        // A timeout of 0 is passed through to the native layer; how it is treated is decided
        // there.
        del(listener, url, groupId, headers, 0);
    }

    /**
     * Initiate an HTTP GET operation.
     * @see #get(Listener, String, String, HashMap, int)
     */
    public static void get(Listener listener, String url, String groupId, HashMap<String, String> headers) {
        get(listener, url, groupId, headers, 0);
    }

    /**
     * Initiate an HTTP POST operation.
     * @see #post(Listener, String, String, HashMap, JSONObject, int)
     */
    public static void post(Listener listener, String url, String groupId, HashMap<String, String> headers, JSONObject body) {
        // A null body is allowed and is sent as an empty JSON object "{}".
        post(listener, url, groupId, headers, body, 0);
    }

    /**
     * Initiate an HTTP PUT operation.
     * @see #put(Listener, String, String, HashMap, JSONObject, int)
     */
    public static void put(Listener listener, String url, String groupId, HashMap<String, String> headers, JSONObject body) {
        put(listener, url, groupId, headers, body, 0);
    }



    /**
     * Initiate an HTTP DELETE operation. The specified timeout is used for the operation.
     *
     * The {@link Listener#onHttpRequestComplete(String, int, JSONObject)} is invoked upon operation completion.
     *
     * @param listener The listener
     * @param url The http url
     * @param groupId The group id
     * @param headers The http headers
     * @param timeout The timeout for this http request.
     */
    public static void del(Listener listener, String url, String groupId, HashMap<String, String> headers, int timeout) {

        // A null header map is replaced so that toString gives "{}" instead of throwing
        // NullPointerException.
        if (headers == null) {
            headers = new HashMap<String, String>();
        }
        // HashMap.toString gives the form {key=value, ...}, and this string is passed on unchanged
        // as headerJsonStr.
        String jsonHeader = headers.toString();

        // The listener is wrapped so the native layer calls back through the wrapper, which turns
        // the body string into JSON.
        Sbn0Y6L(new CPHttpRequest$ListenerWrapper(listener), url, groupId, jsonHeader, timeout);
    }

    /**
     * Initiate an HTTP GET operation.
     * @see #del(Listener, String, String, HashMap, int)
     */
    public static void get(Listener listener, String url, String groupId, HashMap<String, String> headers, int timeout) {

        if (headers == null) {
            headers = new HashMap<String, String>();
        }
        String jsonHeader = headers.toString();

        pTNNd5V(new CPHttpRequest$ListenerWrapper(listener), url, groupId, jsonHeader, timeout);
    }

    /**
     * Initiate an HTTP POST operation.
     * @see #del(Listener, String, String, HashMap, int)
     */
    public static void post(Listener listener, String url, String groupId, HashMap<String, String> headers, JSONObject body, int timeout) {

        if (headers == null) {
            headers = new HashMap<String, String>();
        }
        String jsonHeader = headers.toString();

        // A null body becomes "{}", so the native call always receives a non-null body string.
        if (body == null) {
            body = new JSONObject();
        }
        String jsonBody = body.toString();

        YBbA67Y(new CPHttpRequest$ListenerWrapper(listener), url, groupId, jsonHeader, jsonBody, timeout);
    }

    /**
     * Initiate an HTTP PUT operation.
     * @see #del(Listener, String, String, HashMap, int)
     */
    public static void put(Listener listener, String url, String groupId, HashMap<String, String> headers, JSONObject body, int timeout) {

        if (headers == null) {
            headers = new HashMap<String, String>();
        }
        String jsonHeader = headers.toString();

        if (body == null) {
            body = new JSONObject();
        }
        String jsonBody = body.toString();

        LLt5fNa(new CPHttpRequest$ListenerWrapper(listener), url, groupId, jsonHeader, jsonBody, timeout);
    }
}
