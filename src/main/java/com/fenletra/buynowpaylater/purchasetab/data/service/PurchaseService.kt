/*
 * Declares the Retrofit endpoints for one account's purchases: a paged purchase list and the
 * details of a single transaction. Both calls suspend and return a raw Response, so the caller
 * must check the HTTP status itself.
 */
package com.fenletra.buynowpaylater.purchasetab.data.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.buynowpaylater.purchasetab.data.api.model.details.PurchaseDetailsResponse
import com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases.PurchasesResponse

import retrofit2.Response

interface PurchaseService {

    /**
     * A null pageToken leaves the query parameter out, so the default call asks for the first
     * page.
     */
    @GET("xapi/v1/accounts/{accountNumberHash}/transactions/purchases")
    suspend fun getPurchases(
        @Path("accountNumberHash") accountNumberHash: String,
        @Query("pageToken") pageToken: String? = null,
    ): Response<PurchasesResponse>

    @GET("xapi/v1/accounts/{accountNumberHash}/transactions/{transactionId}/purchase-details")
    suspend fun getPurchaseDetails(
        @Path("accountNumberHash") accountNumberHash: String,
        @Path("transactionId") transactionId: String,
    ): Response<PurchaseDetailsResponse>
}
