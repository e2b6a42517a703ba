/*
 * Service interface that issues a suspending HTTP GET for merchant transactions.
 */
package com.fenletra.merchants.merchanttransactions.data.service

import retrofit2.http.GET

interface MerchantTransactionsService {

    @GET("PLACEHOLDER_ENDPOINT")
    suspend fun getMerchantTransactions()
}
