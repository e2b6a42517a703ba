package com.fenletra.services;

import com.fenletra.business.dto.Reason;
import com.fenletra.business.dto.Result;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.FlowableTransformer;
import io.reactivex.SingleTransformer;
import retrofit2.Response;

/**
 * Turns Retrofit responses into {@link Result}s whose reason is of type {@code R}; subclasses decide
 * what success and failure are for their backend. The transformers apply the mapping to Rx streams.
 *
 * @param <R> the reason type of the results
 */
public abstract class RetrofitResultHandler<R extends Reason> {

    public abstract <T> Result<T, R> mapResponse(Response<T> response);

    /** Maps the outcome of a call that may have failed before any response came. */
    public abstract <T> Result<T, R> mapResult(retrofit2.adapter.rxjava2.Result<T> callResult);

    /**
     * The reason type {@code R} a subclass was declared with, found on its generic superclass; Object
     * when it cannot be told.
     */
    public Class<?> getReasonType() {
        Class<?> type = getClass();
        while (type != null && type.getSuperclass() != RetrofitResultHandler.class) {
            type = type.getSuperclass();
        }
        if (type != null) {
            Type superclass = type.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type reasonType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                if (reasonType instanceof Class) {
                    return (Class<?>) reasonType;
                }
            }
        }
        return Object.class;
    }

    public <T> SingleTransformer<Response<T>, Result<T, R>> processSingleResponse() {
        return single -> single.map(this::mapResponse);
    }

    public <T> SingleTransformer<Response<T>, Result<T, R>> processSingleResult() {
        return single -> single.map(this::mapResponse);
    }

    public <T> FlowableTransformer<Response<T>, Result<T, R>> processFlowableResponse() {
        return flowable -> flowable.map(this::mapResponse);
    }
}
