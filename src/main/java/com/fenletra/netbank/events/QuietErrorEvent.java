package com.fenletra.netbank.events;

import android.os.Bundle;

import com.fenletra.netbank.events.factory.Event;

/**
 * Error event that is not shown on an error page.
 */

public class QuietErrorEvent extends Event {

    /**
     * Has the same fields as ErrorEvent but is not a subtype of it, so handlers for ErrorEvent
     * never receive this.
     */
    private Bundle requestParams;
    private String request;
    private String errorMessage;

    public QuietErrorEvent(String request, String errorMessage, Bundle params) {
        this.setRequest(request);
        this.setErrorMessage(errorMessage);
        this.setRequestParams(params);
    }

    /**
     * The parameters sent with the request.
     */
    public final Bundle getRequestParams() {
        return requestParams;
    }

    public final void setRequestParams(Bundle requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * The request that produced this error.
     */
    public final String getRequest() {
        return request;
    }

    public final void setRequest(String request) {
        this.request = request;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
