/*
 * Holds a request name, an error message, the request's parameters and an optional JSON body, all
 * of which can be read and replaced through getters and setters. Each constructor in the end calls
 * the four-argument one, which fills every field through its setter. Equality and hashing use all
 * four fields.
 */
package com.fenletra.netbank.events;

import android.os.Bundle;

import com.fenletra.netbank.events.factory.Event;

import org.json.JSONObject;

/**
 * Posted when a request returns an error.
 */

public class ErrorEvent extends Event {

    /**
     * Every field may be null; equals and hashCode treat a null field as equal only to another
     * null.
     */
    private Bundle requestParams;
    private String request;
    private String errorMessage;
    private JSONObject json;

    /**
     * Leaves the JSON body null.
     */
    public ErrorEvent(String request, String errorMessage, Bundle params) {
        this(request, errorMessage, params, null);
    }

    public ErrorEvent(String request, String errorMessage, Bundle params, JSONObject json) {
        this.setRequest(request);
        this.setErrorMessage(errorMessage);
        this.setRequestParams(params);
        this.setJson(json);
    }

    /**
     * The single argument becomes the error message, not the request; the request becomes the
     * empty string, and the params and json stay null.
     */
    public ErrorEvent(String request) {
        this("", request, null, null);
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

    public JSONObject getJson() {
        return this.json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    /**
     * Two events are equal only if they have the same class and all four fields match. Bundle and
     * JSONObject do not override equals, so those two fields match only when both hold the same
     * instance or both are null.
     */
    @Override
    public boolean equals(Object obj) {

        if ( this == obj ) {

            return true;
        }

        if ( obj == null || getClass() != obj.getClass() ) {

            return false;
        }

        ErrorEvent errorEvent = ( ErrorEvent ) obj;

        if ( errorMessage != null ? !errorMessage.equals( errorEvent.errorMessage ) : errorEvent.errorMessage != null ) {
            return false;
        }
        if ( request != null ? !request.equals( errorEvent.request ) : errorEvent.request != null ) {
            return false;
        }

        if ( requestParams != null ? !requestParams.equals( errorEvent.requestParams ) : errorEvent.requestParams != null ) {
            return false;
        }

        if ( json != null ? !json.equals(errorEvent.json) : errorEvent.json != null ) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // Starts at 31 and folds in each field hash with a factor of 31, using 0 for a null field;
        // with all four fields null the result is 31, then 961, then 29791, then 923521.
        int result = 31 + ( errorMessage != null ? errorMessage.hashCode() : 0 );
        result = 31 * result + ( request != null ? request.hashCode() : 0 );
        result = 31 * result + ( requestParams != null ? requestParams.hashCode() : 0 );
        result = 31 * result + ( json != null ? json.hashCode() : 0 );
        return result;
    }
}
