/*
 * Use case that, when invoked, suspends while the injected repository fetches merchant
 * transactions, and returns nothing to its caller.
 */
package com.fenletra.merchants.merchanttransactions.business.usecase

import com.fenletra.merchants.merchanttransactions.data.repository.MerchantTransactionsRepository
import javax.inject.Inject

class GetTransactionsUseCase @Inject constructor(
    private val repository: MerchantTransactionsRepository
) {
    suspend operator fun invoke() {
        repository.getMerchantTransactions()
    }
}
