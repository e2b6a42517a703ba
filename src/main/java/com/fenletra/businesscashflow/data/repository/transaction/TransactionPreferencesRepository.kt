package com.fenletra.businesscashflow.data.repository.transaction

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result

/**
 * Exclusion is keyed by both transaction id and account identifier; the same transaction id may
 * need the account to be resolved on the service side.
 */
interface TransactionPreferencesRepository {
    /**
     * Set the exclusion preference for the given transaction id and account identifier on Enriched Transaction Service
     *
     * @param transactionId The transaction that the exclusion flag is being set for
     * @param accountIdentifier The account identifier
     * @param exclude The flag that indicates whether the transaction should be excluded or not
     * @return A [Result] indicating the result of the setting operation
     */
    suspend fun setExclusion(
        transactionId: String,
        accountIdentifier: String,
        exclude: Boolean
    ): Result<Unit, Reason.None>
}
