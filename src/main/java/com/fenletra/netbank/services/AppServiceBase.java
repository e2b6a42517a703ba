/*
 * Base for the older JSON services. A subclass hands a URL, a JSONObject payload and a listener to
 * doRequest, and the result arrives asynchronously under the request id returned at call time. The
 * payload's optional request field names the request and is stripped before sending. The body goes
 * out through GenericHelixService, and the reply is parsed into JSON and wrapped as NoFailure or
 * GenericFailure. It then passes through HelixServiceExceptionHandler and is delivered on the
 * main-thread scheduler. Subclasses can reject a parsed reply by overriding
 * onAppServiceResponseData. Request ids come from one static counter shared by all instances.
 */
package com.fenletra.netbank.services;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.dto.GenericFailure;
import com.fenletra.netbank.services.dto.NoFailure;
import com.fenletra.netbank.services.dto.ResponseData;
import com.fenletra.netbank.services.dto.ServiceRequestResult;

import io.reactivex.exceptions.Exceptions;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * All the API Services should use this as a base class.
 */
@Deprecated
public abstract class AppServiceBase {

    private static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");

    /**
     * Payload key that names a request for failure handling; it is removed from the payload before
     * the body is built.
     */
    private static final String JSON_PAYLOAD_REQUEST = "request";

    /**
     * Starts at 1 and is shared by every service instance, so ids keep increasing across all
     * services in the process.
     */
    private static final AtomicInteger REQUEST_ID = new AtomicInteger(1);

    private final GenericHelixService genericHelixService;
    protected final HelixServiceExceptionHandler helixServiceExceptionHandler;
    private final String genericErrorMessage;
    private final Scheduler mainThreadScheduler;

    public AppServiceBase(GenericHelixService genericHelixService,
                          HelixServiceExceptionHandler helixServiceExceptionHandler,
                          String genericErrorMessage,
                          Scheduler mainThreadScheduler) {

        this.genericHelixService = genericHelixService;
        this.helixServiceExceptionHandler = helixServiceExceptionHandler;
        this.genericErrorMessage = genericErrorMessage;
        this.mainThreadScheduler = mainThreadScheduler;
    }

    /**
     * Convert a {@link Bundle} to a {@link JSONObject}
     *
     * @param bundle The {@link Bundle}
     * @return The {@link JSONObject} representation
     */
    protected static JSONObject bundleToJson(Bundle bundle) {
        final JSONObject jsonObject = new JSONObject();
        // A value that JSONObject.put rejects is skipped silently, so the result can have fewer
        // keys than the bundle.
        for (final String key : bundle.keySet()) {
            try {
                jsonObject.put(key, bundle.get(key));
            } catch (Exception ex) { /* no-op */ }
        }
        return jsonObject;
    }

    /**
     * @return an incremented request ID for each request
     */
    @Deprecated
    final int generateRequestId() {
        return REQUEST_ID.getAndIncrement();
    }

    @Deprecated
    public String getErrorMessage() {
        return genericErrorMessage;
    }

    /**
     * Wraps the generic error message in a one-element array stored under both errorMessages and
     * ErrorMessages, so readers of either key find it.
     */
    @Deprecated
    JSONObject formatErrorMessage() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(getErrorMessage());
            jsonObject.put("errorMessages", jsonArray);
            jsonObject.put("ErrorMessages", jsonArray);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonObject;
    }

    /**
     * Hook called with each parsed reply and the URL; returning false turns the reply into a
     * GenericFailure carrying formatErrorMessage().
     */
    @Deprecated
    protected boolean onAppServiceResponseData(
            final JSONObject jsonObjectData,
            final String requestName) {

        // default to true, but this allows subclasses to do their own processing, returning
        // false if that processing failed
        return true;
    }

    /**
     * Create the request.
     *
     * @param url               Uri to get.
     * @param jsonPayloadObject object of params to be passed in the JSON request.
     * @return {@link Single} data.
     */
    @Deprecated
    Single<String> createRequest(String url,
                                 JSONObject jsonPayloadObject,
                                 Map<String, String> additionalHeaders) {

        // convertJsonPayloadToString removes the request key from the caller's object, so the
        // request name must be read before this point, as doRequest and doRequestInternal do.
        RequestBody requestBody = RequestBody
                .create(JSON_MEDIA_TYPE, convertJsonPayloadToString(jsonPayloadObject));

        if (additionalHeaders == null) {
            additionalHeaders = Collections.emptyMap();
        }

        // Reads the whole body as a string. On an IOException the body is closed and the exception
        // is rethrown unchecked, so the Single fails.
        return genericHelixService.request(url, requestBody, additionalHeaders)
                .map((ResponseBody data) -> {
                    try {
                        return data.string();
                    } catch (IOException ex) {
                        data.close();
                        throw Exceptions.propagate(ex);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private int doRequestInternal(final String url,
                                  final JSONObject jsonPayloadObject,
                                  final Map<String, String> additionalHeaders,
                                  final boolean handleFailures,
                                  final AppServiceListener listener) {

        // The id and name are taken before the request starts: the id can then be returned at
        // once, and the name is read before the request key is stripped.
        final int requestId = generateRequestId();
        final String requestName = getRequestName(jsonPayloadObject, url);

        // Results are observed on the main-thread scheduler. The exception handler receives the
        // request name, the handleFailures flag and the generic error payload for its failure
        // handling.
        doRequest(url, jsonPayloadObject, additionalHeaders)
                .observeOn(mainThreadScheduler)
                .toMaybe()
                .compose(helixServiceExceptionHandler
                        .handleResultFailures(requestName, handleFailures, formatErrorMessage()))
                .subscribe(
                        (ServiceRequestResult data) -> {
                            if (listener != null) {
                                JSONObject object = new JSONObject();
                                String errorBody = null;

                                // On success the listener gets the parsed object and the raw body
                                // text. A NoFailure without data, or any other result type, gives
                                // an empty object and a null body.
                                if (data instanceof NoFailure && ((NoFailure) data).getData() != null) {
                                    final ResponseData responseData = ((NoFailure) data).getData();
                                    object = responseData.getJsonObject();
                                    errorBody = responseData.getBody();
                                } else if (data instanceof GenericFailure) {
                                    // in this case we have a failure
                                    final GenericFailure failure = (GenericFailure) data;
                                    object = failure.getErrorMessages();
                                    errorBody = failure.getErrorBody();
                                }

                                listener.onAppServiceResponse(requestId, object, errorBody);
                            }
                        },
                        throwable -> {
                            // A stream error reaches the listener as the generic error payload
                            // with no body.
                            if (listener != null) {
                                listener.onAppServiceResponse(
                                        requestId, formatErrorMessage(), null);
                            }
                        }
                );

        // Returned before any response arrives; listeners match replies to calls by this id.
        return requestId;
    }

    @Deprecated
    protected String getRequestName(final JSONObject jsonPayloadObject, final String endPoint) {
        if (jsonPayloadObject == null) {
            return endPoint;
        }

        // Example: a payload whose request field is GetAccounts is named GetAccounts; without that
        // key the endpoint URL is the name.
        return jsonPayloadObject.optString(JSON_PAYLOAD_REQUEST, endPoint);
    }

    private String convertJsonPayloadToString(JSONObject jsonPayloadObject) {

        // A null payload sends an empty JSON object.
        if (jsonPayloadObject == null) {
            return "{}";
        }

        jsonPayloadObject.remove(JSON_PAYLOAD_REQUEST);

        return jsonPayloadObject.toString();
    }

    @Deprecated
    protected Single<ServiceRequestResult> doRequest(final String url,
                                                     final JSONObject jsonPayloadObject,
                                                     final Map<String, String> additionalHeaders) {

        final String requestName = getRequestName(jsonPayloadObject, url);

        return createRequest(url, jsonPayloadObject, additionalHeaders)
                .map(data -> {
                    try {
                        JSONObject jsonObject = new JSONObject(data);

                        // The hook receives the URL rather than the derived request name.
                        if (onAppServiceResponseData(jsonObject, url)) {
                            return new NoFailure(requestName, new ResponseData(jsonObject, data));
                        } else {
                            return new GenericFailure(requestName, formatErrorMessage());
                        }

                    } catch (JSONException ex) {
                        // A body that is not a JSON object becomes a GenericFailure with an empty
                        // error object and the raw text, so the caller can still inspect it.
                        return new GenericFailure(requestName, new JSONObject(), data);
                    }
                });
    }

    @Deprecated
    protected int doRequest(final String url,
                            final JSONObject jsonPayloadObject,
                            final AppServiceListener listener) {

        // The overloads differ only in defaults: null headers and handleFailures false when not
        // given.
        return doRequestInternal(url, jsonPayloadObject, null, false, listener);
    }

    @Deprecated
    protected int doRequest(final String url,
                            final JSONObject jsonPayloadObject,
                            final boolean handleFailures,
                            final AppServiceListener listener) {

        return doRequestInternal(url, jsonPayloadObject, null, handleFailures, listener);
    }

    @Deprecated
    protected int doRequest(final String url,
                            final JSONObject jsonPayloadObject,
                            final Map<String, String> additionalHeaders,
                            final AppServiceListener listener) {

        return doRequestInternal(url, jsonPayloadObject, additionalHeaders, false, listener);
    }

    @Deprecated
    protected int doRequest(final String url,
                            final JSONObject jsonPayloadObject,
                            final Map<String, String> additionalHeaders,
                            final boolean handleFailures,
                            final AppServiceListener listener) {

        return doRequestInternal(url, jsonPayloadObject, additionalHeaders, handleFailures, listener);
    }

}
