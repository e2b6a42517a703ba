/*
 * Contract for issuing an HTTP GET and reporting the outcome through a listener.
 */
package com.qualevik.licenses.rest;

public interface HttpHelper {

    void restCallGET(String url, HttpResponseListener httpResponseListener);
}
