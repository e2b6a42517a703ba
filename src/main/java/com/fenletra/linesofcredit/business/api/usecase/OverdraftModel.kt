package com.fenletra.linesofcredit.business.api.usecase

import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.linesofcredit.business.api.model.detail.OverdraftDetailContainer

/**
 * Data use case for managing Overdraft related operations.
 */
interface OverdraftModel {

    /**
     * Fetches the overdraft details for a given account.
     *
     * @param accountNumberHash: The unique hashed identifier for the account.
     * @return [DomainResult]<[OverdraftDetailContainer]>:
     *         - [DomainResult.Success] containing the overdraft details.
     *         - [DomainResult.Error] containing the error message on failure.
     */
    suspend fun getOverdraftDetails(
        accountNumberHash: String
    ) : DomainResult<OverdraftDetailContainer>
}
