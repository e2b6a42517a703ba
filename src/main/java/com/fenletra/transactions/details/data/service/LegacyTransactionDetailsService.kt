/*
 * Declares Retrofit GET calls on the v0 enriched-transactions endpoints, one for a category's
 * period summary and one for a single transaction's detail, each sending the account identifier as
 * a header.
 */
package com.fenletra.transactions.details.data.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.transactions.details.data.model.CategorySummaryResponse
import com.fenletra.transactions.details.data.model.TransactionReceiptResponse

interface LegacyTransactionDetailsService {

    /**
     * Retrofit omits the view header when its value is null.
     */
    @GET("netbank/EnrichedTransactions/v0/periodsummaries")
    suspend fun retrieveCategorySummary(
        @Header("x-param-map-accountIdentifier") accountIdentifier: String,
        @Header("x-param-map-view") aggregateViewIdentifier: String?,
        @Query("forDate") forDate: String,
        @Query("period") period: String,
        @Query("category") category: String,
    ): CategorySummaryResponse

    /**
     * An id of 42 fills the segment as accountIdentifier-42.
     */
    @GET("netbank/EnrichedTransactions/v0/transactions/accountIdentifier-{transactionId}/details")
    suspend fun retrieveTransactionDetail(
        @Header("x-param-map-accountIdentifier") accountIdentifier: String,
        @Path("transactionId") transactionId: String,
    ): TransactionReceiptResponse
}
