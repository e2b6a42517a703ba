/*
 * Suspending contract for an account's purchases and their details, keyed by accountNumberHash;
 * each call returns a Result holding either the response or a ReasonStatus.
 */
package com.fenletra.buynowpaylater.purchasetab.data.api.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.purchasetab.data.api.model.details.PurchaseDetailsResponse
import com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases.PurchasesResponse

interface PurchaseRepository {

    suspend fun getPurchases(
        accountNumberHash: String,
    ): Result<PurchasesResponse, ReasonStatus>

    /**
     * Needs a pageToken from an earlier PurchasesResponse, whose nullable token callers must check
     * first.
     */
    suspend fun loadMorePurchases(
        accountNumberHash: String,
        pageToken: String,
    ): Result<PurchasesResponse, ReasonStatus>

    suspend fun getPurchaseDetails(
        accountNumberHash: String,
        transactionId: String,
    ): Result<PurchaseDetailsResponse, ReasonStatus>
}
