/*
 * Callback that receives either a failure signal or the response body text.
 */
package com.qualevik.licenses.rest;

public interface HttpResponseListener {

    void onFailure();

    void onResponse(String response);
}
