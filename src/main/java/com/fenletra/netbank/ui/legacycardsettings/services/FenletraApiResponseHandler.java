/*
 * Inspects an API response for conditions that should replace the normal result and returns the
 * first one found as a single Event. Five Observable checks run in a fixed order: session timeout,
 * unsafe action, biometric step-up, the Messages array and the ErrorMessages array. They are
 * concatenated and only the first emitted event is kept; a response with none of these yields an
 * EmptyEvent. Error texts come from the response, falling back to the message given at
 * construction.
 */
package com.fenletra.netbank.ui.legacycardsettings.services;

import io.reactivex.Observable;
import io.reactivex.Single;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenletra.netbank.events.BiometricStepUpEvent;
import com.fenletra.netbank.events.SessionTimeoutEvent;
import com.fenletra.netbank.events.factory.ApplicationEventFactory;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent;
import com.fenletra.netbank.feature.stepup.event.UnsafeActionEvent;
import com.fenletra.netbank.services.dto.EmptyEvent;
import com.fenletra.netbank.ui.legacycardsettings.tools.ParserUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FenletraApiResponseHandler {

    private static final String ERROR_MESSAGE_KEY = "Error";
    private static final String WARNING_MESSAGE_KEY = "Warning";
    /**
     * Warnings carrying this code create no event.
     */
    public static final String TRANSACTION_WARNING_MESSAGE_CODE = "009";
    private static final String RESILIENCE_MESSAGE_TYPE = "Resilience";

    private final ApplicationEventFactory eventFactory;
    /**
     * Used when the first ErrorMessages entry is an empty string and when a check throws
     * JSONException.
     */
    private final String failedErrorMessage;

    public FenletraApiResponseHandler(ApplicationEventFactory eventFactory,
                               String failedErrorMessage) {
        this.eventFactory = eventFactory;
        this.failedErrorMessage = failedErrorMessage;
    }

    /**
     * Later matches overwrite earlier ones, so the last Error, Warning or Resilience entry wins;
     * for example [Error, Resilience] returns the resilience event. A skipped warning leaves an
     * earlier event in place, and null is returned when nothing matches.
     */
    private Event handleMessages(String requestName, Bundle extras, JSONArray jsonArrayMessages) {
        Event event = null;
        for (int i = 0; i < jsonArrayMessages.length(); i++) {
            JSONObject jsonMessage = jsonArrayMessages.optJSONObject(i);
            if (ERROR_MESSAGE_KEY.equalsIgnoreCase(jsonMessage.optString("type"))) {
                event = eventFactory.createErrorEvent(requestName, String.format("Error: %s", jsonMessage.optString("description")), extras);
            } else if (WARNING_MESSAGE_KEY.equalsIgnoreCase(jsonMessage.optString("type"))) {
                if (!TRANSACTION_WARNING_MESSAGE_CODE.equalsIgnoreCase(jsonMessage.optString("code"))) {
                    event = eventFactory.createErrorEvent(requestName, String.format("Warning: %s", jsonMessage.optString("description")), extras);
                }
            } else if (RESILIENCE_MESSAGE_TYPE.equalsIgnoreCase(jsonMessage.optString("type"))) {
                event = new GetResilienceMessageEvent(requestName, jsonMessage, extras);
            }
        }
        return event;
    }

    private boolean isBiometricStepUpRequired(final JSONObject json) {
        // Both capitalisations of the flag are accepted, and a missing value counts as false.
        return json.optBoolean("isBiometricStepupRequired", false) || json.optBoolean("IsBiometricStepupRequired", false);
    }
    private boolean isUnsafeActionDetected(final JSONObject json) {
        return json.optBoolean("isUnsafeActionDetected", false) || json.optBoolean("IsUnsafeActionDetected", false);
    }

    private Observable<Event> processBiometricStepUpRequired(final JSONObject json){
        return Observable.create(emitter -> {
            if (isBiometricStepUpRequired(json)) {
                emitter.onNext(new BiometricStepUpEvent());
            }
            emitter.onComplete();
        });
    }

    private Observable<Event> processErrorMessages(final JSONObject json, String requestName, Bundle requestParams) {
        return Observable.create(emitter -> {
            // null means no ErrorMessages entry and emits nothing; an empty first entry still
            // emits, with failedErrorMessage as its text.
            final String message = getErrorMessage(json);
            if (message != null) {

                final String baseError;
                if (TextUtils.isEmpty(message)) {
                    baseError = failedErrorMessage;
                } else {
                    baseError = message;
                }

                Event errorEvent = eventFactory.createErrorEvent(requestName, baseError, requestParams);
                emitter.onNext(errorEvent);
            }
            emitter.onComplete();
        });
    }

    private Observable<Event> processMessages(final JSONObject json, String requestName, Bundle requestParams){
        return Observable.create(emitter -> {
            JSONArray messages = ParserUtils.optArray(json, "Messages", "messages");
            // A missing or empty array emits nothing, and so does an array in which handleMessages
            // matches no entry.
            if (messages != null && messages.length() > 0) {
                Event event = handleMessages(requestName, requestParams, messages);
                if (event != null) {
                    emitter.onNext(event);
                }
            }
            emitter.onComplete();
        });
    }

    private Observable<Event> processSessionTimeout(final JSONObject json, String requestName) {
        return Observable.create(emitter -> {
            // The flag may be spelled either way; the text is the first ErrorMessages entry, or a
            // fixed timeout message when there is none.
            if (json.optBoolean("isSessionTimeout", false) ||  json.optBoolean("IsSessionTimeout", false)) {
                String message = getErrorMessage(json);
                if (TextUtils.isEmpty(message)) {
                    message = "Sorry, there was a time out error. Please try again later.";
                }
                emitter.onNext(new SessionTimeoutEvent(message, requestName));
            }
            emitter.onComplete();
        });
    }

    private Observable<Event> processUnsafeActionDetected(final JSONObject json, String requestName) {
        return Observable.create(emitter -> {
            if (isUnsafeActionDetected(json)) {
                emitter.onNext(new UnsafeActionEvent().setRequestName(requestName));
            }
            emitter.onComplete();
        });
    }

    /**
     * Returns only the first entry of the error-message array, or null when json is null or the
     * array is absent or empty.
     */
    String getErrorMessage(final JSONObject json){
        String errorMessage = null;
        if (json != null) {
            JSONArray errorMessages = ParserUtils.optArray(json, "ErrorMessages", "errorMessages");
            int errorMessageCount = errorMessages != null ? errorMessages.length() : 0;
            if (errorMessageCount > 0) {
                errorMessage = errorMessages.optString(0);
            }
        }
        return errorMessage;
    }

    /**
     * The order of the list is the priority: concat subscribes to each check only after the
     * previous one completes, and take(1) ends the stream at the first event. Example:
     * isSessionTimeout true plus ErrorMessages ["x"] returns only the SessionTimeoutEvent.
     */
    public Single<Event> processPossibleErrorEvents(final JSONObject json, String requestName, Bundle requestParams) {
        /**
         * Each type of message should return an event that can be posted onto the eventbus when error condition detected.
         * Return an EmptyEvent if no error condition detected.
         */
        List<Observable<Event>> messageHandlers = Arrays.asList(
                // session timeout flagged in the message body
                processSessionTimeout(json, requestName),
                // unsafe action
                processUnsafeActionDetected(json, requestName),
                // biometric stepup required
                processBiometricStepUpRequired(json),
                // messages array
                processMessages(json, requestName, requestParams),
                // error messages
                processErrorMessages(json, requestName, requestParams));
        // defaultIfEmpty guarantees exactly one item, so singleOrError fails only for errors
        // passed through below.
        return
            Observable.concat(messageHandlers)
                .onErrorResumeNext(error -> {
                    // A JSONException in any check becomes one generic error event; other errors
                    // pass on and reach the caller of the Single.
                    if (error instanceof JSONException) {
                        Event event = eventFactory.createErrorEvent(requestName, failedErrorMessage, requestParams);
                        return Observable.just(event);
                    }
                    return Observable.error(error);
                })
                .take(1L)
                .defaultIfEmpty(new EmptyEvent())
                .singleOrError();

    }

}
