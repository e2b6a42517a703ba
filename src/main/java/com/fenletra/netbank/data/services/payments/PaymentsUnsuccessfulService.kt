/*
 * One RxJava Retrofit GET that fetches failure details for a transaction by receipt number,
 * emitting the Response for any HTTP status.
 */
package com.fenletra.netbank.data.services.payments

import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.Single

import com.fenletra.netbank.data.services.payments.dto.PaymentsUnsuccessfulDetailsResponse

import retrofit2.Response

interface PaymentsUnsuccessfulService {

    @GET("netbank/EnrichedTransactions/v0/transactions/{receiptNumber}/failed")
    fun getPaymentsUnsuccessfulDetails(
        @Path("receiptNumber") receiptNumber: String
    ): Single<Response<PaymentsUnsuccessfulDetailsResponse>>
}
