/*
 * Exposes an HTTP exchange's URL, headers, raw body bytes and status code for reading and
 * replacing, and lets a caller record an error code with text.
 */
package com.melnerio.android.cpclient;

import java.util.Map;

public interface CPHttpTransaction {

    int getHttpStatusCode();

    void setHttpStatusCode(int statusCode);

    void setError(CPError code, String info);

    String getUrl();

    void setUrl(String url);

    byte[] getHttpBody();

    void setHttpBody(byte[] body);

    Map<String, String> getHttpHeader();

    void setHttpHeader(Map<String, String> header);
}
