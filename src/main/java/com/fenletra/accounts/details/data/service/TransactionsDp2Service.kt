/*
 * Declares the Retrofit GET for the DP2 enriched-transactions endpoint. The repository uses it
 * when the switch is on, and also to retry after an LSM rejection. The account identifier goes in
 * a header, and the paging token and filter fields go as query parameters; Retrofit leaves out
 * null query values.
 */
package com.fenletra.accounts.details.data.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import io.reactivex.Single

import com.fenletra.accounts.details.data.api.dto.TransactionsResponse
import com.fenletra.services.LSMReady

interface TransactionsDp2Service {

    @GET("retail/enrichedtransactions.edge/v1/transactions")
    @LSMReady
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
