/*
 * Sends a request on the calling thread by blocking on the base class's Single, parses the reply
 * into a JSONObject and turns it into at most one Event, which is stored for getErrorEvent. Events
 * are chosen in order of precedence: a session-timeout flag, then an unsafe-action flag, then a
 * non-empty "messages" array, then the first "errorMessages" entry. Transport failures go first to
 * the base exception handler, which may post its own event. Separately, the class sets and clears
 * a "CustomerHasNoCards" flag in DataStorage.
 */
package com.fenletra.netbank.services;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.events.SessionTimeoutEvent;
import com.fenletra.netbank.events.factory.ApplicationEventFactory;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent;
import com.fenletra.netbank.feature.stepup.event.UnsafeActionEvent;
import com.fenletra.storage.DataStorage;

import io.reactivex.exceptions.Exceptions;

import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DomainApiServiceProxy extends AppServiceBase {

    private static final String ERROR_MESSAGE_TYPE = "Error";
    private static final String RESILIENCE_MESSAGE_TYPE = "Resilience";
    private static final String TRANSACTION_WARNING_MESSAGE_CODE = "009";
    private static final String WARNING_MESSAGE_TYPE = "Warning";

    private final ApplicationEventFactory eventFactory;
    /**
     * Reset to null at the start of each doSynchronousRequest and then set from its outcome, so it
     * describes only the most recent call; it stays null when nothing qualified as an error.
     */
    private Event                         mErrorEvent;    // state variable
    private final DataStorage appPreferences;

    public DomainApiServiceProxy(GenericHelixService helixService, HelixServiceExceptionHandler helixServiceExceptionHandler,
                                 String agent, ApplicationEventFactory applicationEventFactory,
                                 DataStorage appPref, Scheduler mainThreadScheduler) {
        super(helixService, helixServiceExceptionHandler, agent, mainThreadScheduler);
        eventFactory = applicationEventFactory;
        appPreferences = appPref;
    }

    public Event getErrorEvent(){
        return mErrorEvent;
    }

    /**
     * Sends the request synchronously and parses the response into a JSONObject; any error found
     * in the response is kept and can be read with {@link #getErrorEvent()}.
     * @param requestName the requestName of the request.
     * @param params the params of the api call.
     * @return the parsed JSONObject.
     */
    @SuppressLint("CheckResult")
    public synchronized JSONObject doSynchronousRequest(final String requestName,
                                                        final Bundle params) {
        // clear global error
        mErrorEvent = null;

        JSONObject result = null;
        JSONObject payload = null;
        if (params != null) { payload = bundleToJson(params); }
        // This name labels every event created below and is what the exception handler receives.
        String integrationInfo = getRequestName(payload, requestName);

        // An empty map means no extra headers are sent with the request.
        Map<String, String> anotherMap = Collections.emptyMap();
        Single<JSONObject> jsonFuture = createRequest(requestName, payload,  anotherMap)
                .map(s -> {
                    try {
                        return new JSONObject(s);
                    } catch (JSONException e) {
                        throw Exceptions.propagate(e);
                    }
                });
        // blockingGet holds the calling thread until the reply is parsed or the Single fails.
        try {
            // a failure to parse the response into a JSONObject surfaces here as a RuntimeException
            result = jsonFuture.blockingGet();
            mErrorEvent = onAppServiceResponse(integrationInfo, result, params);
        } catch (RuntimeException e) {
            // Exceptions.propagate wraps the JSONException, so its cause is inspected; an
            // exception without a cause is examined directly.
            Throwable faultCause = e.getCause();

            if (faultCause == null) {
                faultCause  = e;
            }

            // Evaluating an empty object finds no flags, no messages and no errorMessages, so
            // getErrorMessage returns null and the stored event ends up null.
            if (faultCause instanceof JSONException) {
                mErrorEvent = onAppServiceResponse(integrationInfo, new JSONObject(), params);
            } else if (!helixServiceExceptionHandler.postExceptionEventIfRequired(faultCause, integrationInfo, false)) {
                // Used only when the handler did not post an event itself; the resulting event
                // comes from formatErrorMessage's object.
                mErrorEvent = onAppServiceResponse(integrationInfo, formatErrorMessage(), params);
            }
        }
        // The result is null on any failure, so callers must check getErrorEvent or test the
        // result for null.
        return result;
    }

    /**
     * A null message returns the given event unchanged. An empty first entry still produces an
     * error event, using the no-argument getErrorMessage text instead.
     */
    private Event getErrorMessageEvent(final String requestName, final JSONObject jsonResponse,
                                       Event event, Bundle params) {
        String message = getErrorMessage(jsonResponse);

        if (message != null) {
            if (TextUtils.isEmpty(message)) {
                message = getErrorMessage();
            }

            event = eventFactory.createErrorEvent(requestName, message, params);
        }

        return event;
    }

    /**
     * Tries "errorMessages", then "ErrorMessages", and returns the first entry as a string. It
     * returns null when the object, the array or the array's contents are absent, which
     * getErrorMessageEvent reads as "no error".
     */
    private String getErrorMessage(JSONObject jsonResponse) {
        String message = null;

        if (jsonResponse != null) {
            // the key may come in either casing
            JSONArray messages = jsonResponse.optJSONArray("errorMessages");
            if (messages == null) { messages = jsonResponse.optJSONArray("ErrorMessages"); }
            int messageLength = messages != null ? messages.length() : 0;

            if (messageLength > 0) {
                message = messages.optString(0);
            }
        }

        return message;
    }

    /**
     * Each qualifying message overwrites the previous event, so the last one wins, and
     * unrecognised types leave it unchanged. For example, [Error "A", Warning code "009"] yields
     * the "Error: A" event, because warning code 009 is ignored.
     */
    private Event handleMessages(final String requestName, final JSONArray messages, Bundle params) {

        Event event = null;

        for (int ii = 0; ii < messages.length(); ii++) {
            JSONObject message = messages.optJSONObject(ii);
            String messageType = message.optString("type");

            if (ERROR_MESSAGE_TYPE.equalsIgnoreCase(messageType)) {
                 event = eventFactory.createErrorEvent(requestName,
                         String.format("Error: %s", message.optString("description")), params);
            }
            else if (WARNING_MESSAGE_TYPE.equalsIgnoreCase(messageType)) {
                String messageCode = message.optString("code");

                if (! TRANSACTION_WARNING_MESSAGE_CODE.equalsIgnoreCase(messageCode)) {
                    event = eventFactory.createErrorEvent(requestName,
                            String.format("Warning: %s", message.optString("description")), params);
                }
            }
            else if (RESILIENCE_MESSAGE_TYPE.equalsIgnoreCase(messageType)) {
                event = new GetResilienceMessageEvent(requestName, message, params);
            }
        }

        return event;
    }

    private boolean isUnsafeActionDetected(JSONObject response) {
        boolean unsafeActionDetected  = response.optBoolean("isUnsafeActionDetected", false);
        unsafeActionDetected |= response.optBoolean("IsUnsafeActionDetected", false);
        return  unsafeActionDetected;
    }

    private Event onAppServiceResponse(final String requestName, final JSONObject jsonResponse,
                                       Bundle params) {

        Event event;

        // Either key casing sets the flag; an absent key counts as false.
        boolean isSessionTimeout = jsonResponse.optBoolean("isSessionTimeout", false);
        isSessionTimeout |= jsonResponse.optBoolean("IsSessionTimeout", false);

        boolean unsafeActionDetected = isUnsafeActionDetected(jsonResponse);

        JSONArray messages = jsonResponse.optJSONArray("messages");

        // A session timeout overrides an unsafe action and every message; an empty timeout message
        // falls back to the fixed text below.
        if (isSessionTimeout) {
            String message = getErrorMessage(jsonResponse);

            if (TextUtils.isEmpty(message)) {
                message = "Sorry, there was a time out error. Please try again later.";
            }

            event = new SessionTimeoutEvent(message, requestName);
        } else if (unsafeActionDetected) {
            event = new UnsafeActionEvent();
        }
        else {
            // Once "messages" is non-empty, "errorMessages" is never consulted, even if
            // handleMessages finds nothing and returns null.
            boolean containMultipleMessages = messages != null && messages.length() > 0;

            if (containMultipleMessages) {
                event = handleMessages(requestName, messages, params);
            } else {
                event = getErrorMessageEvent(requestName, jsonResponse, null, params);
            }
        }

        return event;
    }

    public void removeCustomerHasNoCardsFlag() {
        // The key is removed only when its stored value is true; a stored false is left in place.
        if(appPreferences.get("CustomerHasNoCards", false)) {
            appPreferences.remove("CustomerHasNoCards");
        }
    }

    public void setCustomerHasNoCardsFlag() {
        appPreferences.set("CustomerHasNoCards", Boolean.TRUE);
    }

}
