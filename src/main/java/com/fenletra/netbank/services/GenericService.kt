package com.fenletra.netbank.services

import http.GET
import http.Path

import rx.Single

import okhttp3.ResponseBody

interface GenericService {
    /**
     * The full request URL is passed per call through the path parameter.
     */
    @GET
    fun request(@Path url: String): Single<ResponseBody>
}
