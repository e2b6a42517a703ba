package com.fenletra.linesofcredit.business.api.usecase

import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceContainer
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitUpdateResultContainer

/**
 * Data use case for managing Overdraft Limit Reduce related operations.
 */
interface OverdraftLimitReduceModel {

    /**
     * Fetches the eligibility details for an Overdraft account.
     *
     * @param accountNumberHash: The unique hashed identifier for the account.
     * @param type: The type parameter sent with the eligibility request.
     * @return [DomainResult]<[OverdraftLimitReduceContainer]>:
     *         - [DomainResult.Success] containing the eligibility details.
     *         - [DomainResult.Error] containing the error message on failure.
     */
    suspend fun getEligibility(
        accountNumberHash: String,
        type: String
    ) : DomainResult<OverdraftLimitReduceContainer>

    /**
     * Updates the limit amount for an existing Overdraft account.
     *
     * @param accountNumberHash: The unique hashed identifier for the account.
     * @param overdraftType: The unique identifier for the overdraft.
     * @param newLimit: The new limit amount to set.
     * @return [DomainResult]<[OverdraftLimitUpdateResultContainer]>:
     *         - [DomainResult.Success] containing the updated limit.
     *         - [DomainResult.Error] containing the error message on failure.
     */
    suspend fun updateLimit(
        accountNumberHash: String,
        overdraftType: String,
        newLimit: Double
    ): DomainResult<OverdraftLimitUpdateResultContainer>

    /**
     * Deletes an Overdraft account limit.
     *
     * @return [DomainResult]<[OverdraftLimitUpdateResultContainer]>:
     *         - [DomainResult.Success] containing the updated limit.
     *         - [DomainResult.Error] containing the error message on failure.
     */
    suspend fun deleteOverdraft(
        accountNumberHash: String,
        overdraftType: String
    ): DomainResult<OverdraftLimitUpdateResultContainer>
}
