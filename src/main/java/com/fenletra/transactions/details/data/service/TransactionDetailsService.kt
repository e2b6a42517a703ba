/*
 * Mirrors the legacy service on the v1 edge endpoints, with the same two Retrofit GET calls,
 * headers, parameters and response models; only the path prefix differs.
 */
package com.fenletra.transactions.details.data.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.transactions.details.data.model.CategorySummaryResponse
import com.fenletra.transactions.details.data.model.TransactionReceiptResponse

interface TransactionDetailsService {

    /**
     * A null view identifier drops the x-param-map-view header from the request.
     */
    @GET("retail/enrichedtransactions.edge/v1/periodsummaries")
    suspend fun retrieveCategorySummary(
        @Header("x-param-map-accountIdentifier") accountIdentifier: String,
        @Header("x-param-map-view") aggregateViewIdentifier: String?,
        @Query("forDate") forDate: String,
        @Query("period") period: String,
        @Query("category") category: String,
    ): CategorySummaryResponse

    /**
     * The id follows the literal accountIdentifier- prefix within one path segment.
     */
    @GET("retail/enrichedtransactions.edge/v1/transactions/accountIdentifier-{transactionId}/details")
    suspend fun retrieveTransactionDetail(
        @Header("x-param-map-accountIdentifier") accountIdentifier: String,
        @Path("transactionId") transactionId: String,
    ): TransactionReceiptResponse
}
