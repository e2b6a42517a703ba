/*
 * Retrofit interface that posts a transaction's new category; the suspend call returns nothing, so
 * the caller sees only completion or a thrown exception.
 */
package com.fenletra.moneymanagement.cashflow.data.api.recategorisation

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.ChangeCategoryRequest

interface ChangeCategoryService {
    /**
     * The transactionId value fills the path after the literal accountIdentifier- prefix, while
     * the account identifier itself goes in a header.
     */
    @POST("retail/enrichedtransactions.edge/v1/transactions/accountIdentifier-{transactionId}/category")
    suspend fun setTransactionCategory(@Header("x-param-map-accountIdentifier") accountIdentifier: String,
                               @Path("transactionId") id: String,
                               @Body changeCategoryRequest: ChangeCategoryRequest)
}
