/*
 * Forwards SurePay queries to the injected SurePayModel and returns its results unchanged, with no
 * mapping, caching or error handling. Both methods suspend, so they must be called from a
 * coroutine.
 */
package com.fenletra.surepay.business.api.usecase

import com.fenletra.surepay.business.api.SurePayModel
import com.fenletra.surepay.business.api.model.SurePayStatusDisplayed
import javax.inject.Inject

class SurePayUseCase @Inject constructor(private val surePayModel: SurePayModel) {

    /**
     * Any null status in the map comes straight from the model, so callers must handle it.
     */
    suspend fun getSurePayStatusForTransactions(
        accountNumber: String,
        accountNumberHash: String
    ): Map<String, SurePayStatusDisplayed?> {
        return surePayModel.getAccountDetailTransactionsToSurePayMap(
            accountNumber,
            accountNumberHash
        )
    }

    suspend fun isSurePayAvailableForAccount(accountHashId: String): Boolean {
        return surePayModel.isSurePayAvailableForAccount(accountHashId)
    }
}
