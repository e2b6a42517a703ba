package com.fenletra.linesofcredit.data.api

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.linesofcredit.data.api.model.eligibility.OverdraftEligibilityResponse
import com.fenletra.linesofcredit.data.api.model.reduce.OverdraftUpdateResponse

/**
 * Overdraft reduce repository to expose an interface for getting
 * overdraft eligibility, updating limits, and deleting overdrafts.
 */
interface OverdraftReduceRepository {
    /**
     * Fetches overdraft eligibility.
     *
     * @param accountNumberHash the account number hash to fetch eligibility
     * @param type the string representation of the overdraft type to fetch eligibility for
     *
     * @return A [Result] representing this OD's eligibility success or error
     */
    suspend fun getOverdraftEligibility(
        accountNumberHash: String,
        type: String,
    ): Result<OverdraftEligibilityResponse, ReasonStatus>

    /**
     * update the overdraft limit
     *
     * @param accountNumberHash the account number hash to get things started
     * @param overdraftType the string representation of the overdraft type to update
     * @param newLimit the new limit to set
     *
     * @return A [Result] representing whether update was successful or an error
     */
    suspend fun updateLimit(
        accountNumberHash: String,
        overdraftType: String,
        newLimit: Double,
    ): Result<OverdraftUpdateResponse, ReasonStatus>

    /**
     * Delete overdraft
     *
     * @param accountNumberHash the account number hash to get things started
     * @param overdraftType the string representation of the overdraft type to delete
     *
     * @return A [Result] representing whether delete was successful or an error
     */
    suspend fun deleteOverdraft(
        accountNumberHash: String,
        overdraftType: String,
    ): Result<OverdraftUpdateResponse, ReasonStatus>
}
