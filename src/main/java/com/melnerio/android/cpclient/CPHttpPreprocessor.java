/*
 * Two callbacks, one for the request and one for the response, each given the changeable
 * transaction.
 */
package com.melnerio.android.cpclient;

public interface CPHttpPreprocessor {
    public void preprocessHttpRequest(CPHttpTransaction transaction);
    public void preprocessHttpResponse(CPHttpTransaction transaction);
}
