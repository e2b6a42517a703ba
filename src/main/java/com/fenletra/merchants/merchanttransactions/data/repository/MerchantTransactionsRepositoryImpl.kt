/*
 * Repository implementation that passes each fetch straight to the service, with no caching or
 * mapping, so any exception reaches the caller.
 */
package com.fenletra.merchants.merchanttransactions.data.repository

import com.fenletra.merchants.merchanttransactions.data.service.MerchantTransactionsService

class MerchantTransactionsRepositoryImpl(
    private val service: MerchantTransactionsService
) : MerchantTransactionsRepository {

    override suspend fun getMerchantTransactions() {
        return service.getMerchantTransactions()
    }
}
