/*
 * Declares a Retrofit endpoint that posts a content request and decodes the reply as the
 * transaction categories document; callers normally omit the body so the default path is
 * requested.
 */
package com.fenletra.moneymanagement.transactioncategories.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.moneymanagement.transactioncategories.data.model.TransactionCategoriesResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

private const val TRANSACTION_CATEGORIES_PATH =
    "content/api/app/Money-Management/Transaction-Categories/V1/Categories.jsoncnt.json"

interface TransactionCategoriesService {
    /**
     * The URL is shared by content requests, so the body's path picks the document, and as a
     * suspend function it must be called from a coroutine.
     */
    @POST(value = "retail/contentservice.edge/v1/content")
    suspend fun getTransactionCategoriesContent(
        @Body contentRequest: CQ5CopyRequest =
            CQ5CopyRequest(TRANSACTION_CATEGORIES_PATH),
    ): TransactionCategoriesResponse
}
