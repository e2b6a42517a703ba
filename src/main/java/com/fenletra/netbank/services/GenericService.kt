/*
 * Retrofit service that GETs a caller-supplied URL, returning the raw body.
 */
package com.fenletra.netbank.services

import retrofit2.http.GET
import retrofit2.http.Url

import io.reactivex.Single

import okhttp3.ResponseBody

interface GenericService {
    @GET
    fun request(@Url url: String): Single<ResponseBody>
}
