/*
 * Declares the Retrofit GET endpoints for account arrears, each returning an RxJava stream that
 * sends its request only once subscribed. The arrears list comes back as an Observable of the
 * parsed body. The other three calls return a Single of Response, so callers can check the HTTP
 * status before reading a body that may be null.
 */
package com.fenletra.digitalplatform.services.accountarrears

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response

interface AccountArrearsService {

    @GET("innovate/AccountArrears/v0/arrears")
    fun getAccountArrears(
        @Query("webtrackerid") webtrackerId: String?
    ): Observable<Arrears>

    @GET("innovate/AccountArrears/v0/arrears/{hashedAccountNumber}/optionsContent")
    fun getOptionsExperimentContent(
        @Path("hashedAccountNumber") hashedAccountNumber: String,
        @Query("isPromiseToPayEnabled") isPromiseToPayEnable: Boolean
    ): Single<Response<OptionsExperimentContent?>>

    @GET("innovate/AccountArrears/v0/arrearByAccountAndProduct")
    fun getArrearByProductAndAccount(
        @Query("accountNumber") accountNumber: String,
        @Query("productCode") productCode: String
    ): Single<Response<Arrear>>

    @GET("innovate/AccountArrears/v0/arrearForProduct/{product}")
    fun getArrearsForProduct(
        @Path("product") product: String?,
        @Query("webtrackerid") webtrackerId: String?
    ): Single<Response<ArrearsByProduct>>
}
