/*
 * Builds a preference request that sets the exclusion flag for one transaction, then reports
 * whether the service accepted it. Only the HTTP status decides the result, because the response
 * body is Unit and is never read.
 */
package com.fenletra.businesscashflow.data.repository.transaction

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService
import com.fenletra.businesscashflow.data.service.model.TransactionPreferenceRequest

private const val PREFERENCE_EXCLUSION_FLAG = "exclusion-flag"

class TransactionPreferencesRepositoryImpl(
    val service: BusinessCashFlowService
) : TransactionPreferencesRepository {

    override suspend fun setExclusion(
        transactionId: String,
        accountIdentifier: String,
        exclude: Boolean
    ): Result<Unit, Reason.None> {
        val request = TransactionPreferenceRequest(
            PREFERENCE_EXCLUSION_FLAG,
            exclude
        )

        val response = service.setTransactionExclusion(transactionId, accountIdentifier, request)

        // Any non-2xx status becomes failure. Network exceptions are not caught here and reach the
        // caller.
        return if (response.isSuccessful) Result.success() else Result.failure()
    }
}
