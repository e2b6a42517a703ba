/*
 * A mutable holder for one HTTP exchange (URL, header map, body bytes and status code) plus an
 * error code and message, exposed through the CPHttpTransaction getters and setters. The
 * constructor starts every instance at CPError.ERROR_NONE with an empty message, so a transaction
 * counts as error-free until setError is called.
 */
package com.melnerio.android.cpclient;

import java.util.HashMap;
import java.util.Map;

public final class HttpTransactionImpl
    implements CPHttpTransaction
{

    @Override
    public final byte[] getHttpBody()
    {
        return httpBody;
    }

    @Override
    public final void setHttpBody(byte[] httpBody)
    {
        this.httpBody = httpBody;
    }

    @Override
    public final int getHttpStatusCode()
    {
        return httpStatusCode;
    }

    @Override
    public final void setHttpStatusCode(int httpStatusCode)
    {
        this.httpStatusCode = httpStatusCode;
    }

    @Override
    public final String getUrl()
    {
        return url;
    }

    @Override
    public final void setUrl(String url)
    {
        this.url = url;
    }

    @Override
    public final Map getHttpHeader()
    {
        return httpHeader;
    }

    @Override
    public final void setHttpHeader(Map httpHeader)
    {
        this.httpHeader = httpHeader;
    }

    /**
     * Sets the code and its message in one call so they stay paired; this class has no getter for
     * either, so readers go through the public fields.
     */
    @Override
    public final void setError(CPError error, String errorMessage)
    {
        this.error = error;
        this.errorMessage = errorMessage;
    }

    /**
     * The map and body array are stored by reference, not copied, so later changes the caller
     * makes to them show through this object.
     */
    public HttpTransactionImpl(String url, HashMap httpHeader, byte httpBody[], int httpStatusCode)
    {
        error = CPError.ERROR_NONE;
        errorMessage = "";
        this.url = url;
        this.httpHeader = httpHeader;
        this.httpBody = httpBody;
        this.httpStatusCode = httpStatusCode;
    }

    public int httpStatusCode;
    public Map httpHeader;
    public String url;
    public byte httpBody[];
    public CPError error;
    public String errorMessage;
}
