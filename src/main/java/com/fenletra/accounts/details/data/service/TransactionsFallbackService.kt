/*
 * Declares the Retrofit POST that the repository uses as its Helix fallback. It sends the whole
 * HelixTransactionsRequest as the body and emits one HelixTransactionsResponse.
 */
package com.fenletra.accounts.details.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.accounts.details.data.service.helixmodel.HelixTransactionsRequest
import com.fenletra.accounts.details.data.service.helixmodel.HelixTransactionsResponse

interface TransactionsFallbackService {

    @POST("/Neon/Apps/ESD.Accounts.Transactions/v1/App/Transaction/GetTransactions")
    fun requestTransactions(
        @Body request: HelixTransactionsRequest
    ): Single<HelixTransactionsResponse>
}
