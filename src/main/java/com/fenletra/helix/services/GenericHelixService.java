/*
 * Declares one Retrofit call that POSTs a raw request body to a URL supplied per call and returns
 * the raw response body as an RxJava Single, leaving all parsing to the caller.
 */
package com.fenletra.helix.services;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Service interface for making requests to Helix.
 */
public interface GenericHelixService {

    @POST
    Single<ResponseBody> request(@retrofit2.http.Url String url,
                          @Body RequestBody request,
                          @QueryMap Map<String, String> headers);
}
