/*
 * Declares the Retrofit GET for the FOL enriched-transactions endpoint, which the repository uses
 * when the DP2 switch is off. It takes the same parameters as TransactionsDp2Service, and Retrofit
 * omits any null query value, so unset filter fields are not sent.
 */
package com.fenletra.accounts.details.data.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import io.reactivex.Single

import com.fenletra.accounts.details.data.api.dto.TransactionsResponse

interface TransactionsService {

    @GET("netbank/EnrichedTransactions/v0/transactions")
    fun retrieveTransactions(
        @Header("x-param-map-accountIdentifier") accountIdentifier: String,
        @Query("nextPageToken") nextPageToken: String?,
        @Query("description") description: String? = null,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("fromAmount") fromAmount: String? = null,
        @Query("toAmount") toAmount: String? = null,
        @Query("creditDebitType") creditDebitType: String? = null,
        @Query("category") categoryName: String? = null,
    ): Single<TransactionsResponse>
}
