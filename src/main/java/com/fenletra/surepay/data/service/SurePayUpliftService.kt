/*
 * Describes one Retrofit GET for an account's eligible transactions. It returns the body directly,
 * so Retrofit throws an HttpException on a non-2xx response.
 */
package com.fenletra.surepay.data.service

import retrofit2.http.GET
import retrofit2.http.Header

import com.fenletra.surepay.data.model.SurePayTransactionsResponse

interface SurePayUpliftService {

    @GET("xapi/cards/v1/instalments/eligible-transactions")
    suspend fun getSurePayEligibleTransactions(
        @Header("accountnumber") accountNumber: String?
    ): SurePayTransactionsResponse

}
