/*
 * Maps Retrofit responses from Helix services to Result values whose detail is a ReasonMessages
 * produced by HelixMessagesAdapter.
 */
package com.fenletra.business.utils;


import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonMessages;
import com.fenletra.helix.services.dto.BaseHelixDto;
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto;
import com.fenletra.services.RetrofitResultHandler;

import retrofit2.Response;

/**
 * Turns Retrofit responses into Result values, deciding success by the HTTP status and whether
 * the Helix messages include errors.
 */
public class HelixRetrofitResultHandler extends RetrofitResultHandler<ReasonMessages> {
    private final HelixMessagesAdapter helixMessagesAdapter;

    public HelixRetrofitResultHandler(HelixMessagesAdapter helixMessagesAdapter) {
        this.helixMessagesAdapter = helixMessagesAdapter;
    }

    @Override
    public <T> Result<T, ReasonMessages> mapResponse(Response<T> response) {
        T data = response.body();

        ReasonMessages responseDetail = null;
        // Only Helix DTO bodies carry messages; any other body, or the null body Retrofit gives
        // for non-2xx responses, leaves the detail empty.
        if (data instanceof BaseHelixDto)
            responseDetail = helixMessagesAdapter.toResponseDetail((BaseHelixDto) data);
        else if (data instanceof BaseHelixRollingKeyDto)
            responseDetail = helixMessagesAdapter.toResponseDetail((BaseHelixRollingKeyDto) data);

        if (responseDetail == null)
            responseDetail = ReasonMessages.empty();

        // A status 200 whose body holds one error message still fails; failure keeps only the
        // messages and drops the body.
        if (!response.isSuccessful() || responseDetail.hasErrors())
            return Result.failure(responseDetail);
        else
            return Result.success(data, responseDetail);
    }

    @Override
    public <T> Result<T, ReasonMessages> mapResult(retrofit2.adapter.rxjava2.Result<T> response) {
        // A transport error has no response to read, so it fails with empty messages instead of
        // reaching mapResponse.
        if (response.isError()) {
            return Result.failure(ReasonMessages.empty());
        }
        return mapResponse(response.response());
    }
}
