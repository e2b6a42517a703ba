/*
 * Turns Retrofit responses and RxJava2 call results into the app's Result type with a
 * ReasonStatus. mapResult reports transport errors itself and otherwise defers to mapResponse.
 * mapResponse returns success for 2xx codes and sends other codes to processFailure, which parses
 * the JSON error body with Gson and maps the HTTP code to a status.
 */
package com.fenletra.dpservice;


import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.services.RetrofitResultHandler;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class DpRetrofitResultHandler extends RetrofitResultHandler<ReasonStatus> {

    private final Gson gson;

    public DpRetrofitResultHandler(Gson gson) {
        this.gson = gson;
    }

    /**
     * Processes a Retrofit response in case of failure.
     *
     * @param response The Retrofit response.
     * @param <T>      The type parameter of the Retrofit response.
     * @return The processed {@link Result}.
     */
    private <T> Result<T, ReasonStatus> processFailure(Response<T> response) {
        ResponseBody errorBody = response.errorBody();
        ReasonStatus.ErrorData errorData = null;

        // A missing error body leaves errorData null, and the failure is still built from the
        // status code alone.
        if (errorBody != null) {
            try {
                errorData = gson.
                        fromJson(errorBody.charStream(), ReasonStatus.ErrorData.class);
            } catch (JsonSyntaxException | JsonIOException ex) {
                Timber.e(ex);
            } finally {
                // The body is closed in finally even when parsing throws, and errorData then stays
                // null.
                errorBody.close();
            }
        }
        ReasonStatus.Status status;
        // Only 401, 403 and 404 get specific statuses; a 500 or 409, for example, becomes ERROR.
        switch (response.code()) {
            case 401:
                status = ReasonStatus.Status.UNAUTHORIZED;
                break;
            case 403:
                status = ReasonStatus.Status.FORBIDDEN;
                break;
            case 404:
                status = ReasonStatus.Status.NOT_FOUND;
                break;
            default:
                status = ReasonStatus.Status.ERROR;
                break;
        }
        return Result.failure(new ReasonStatus(status, errorData));
    }

    @Override
    public <T> Result<T, ReasonStatus> mapResponse(Response<T> response) {

        if (response.isSuccessful()) {
            T body = response.body();
            // A successful response without a body, such as a 204, still yields success but
            // carries no value.
            if (body != null) {
                return Result.success(body, ReasonStatus.empty());
            } else {
                return Result.success(ReasonStatus.empty());
            }
        } else {
            return processFailure(response);
        }
    }

    @Override
    public <T> Result<T, ReasonStatus> mapResult(retrofit2.adapter.rxjava2.Result<T> callResult) {

        Response<T> response = callResult.response();
        // A network failure or an absent response gives ERROR with null error data.
        if (callResult.isError() || response == null) {
            return Result.failure(new ReasonStatus(ReasonStatus.Status.ERROR, null));
        } else {
            return mapResponse(response);
        }
    }
}
