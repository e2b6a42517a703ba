/*
 * Turns repository calls for deleting an overdraft, checking reduction eligibility and updating a
 * limit into DomainResult values for callers. The delete and update paths share the private
 * getResult extension: success becomes the OverdraftLimitUpdateResultContainer object, and failure
 * becomes ServiceFailure carrying the reason's error message. The eligibility path instead passes
 * the response data through the mapper. Each public function catches exceptions, so callers
 * receive a result rather than a throw.
 */
package com.fenletra.linesofcredit.business.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceContainer
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceDomainResult
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitUpdateResultContainer
import com.fenletra.linesofcredit.business.api.usecase.OverdraftLimitReduceModel
import com.fenletra.linesofcredit.business.mapper.OverdraftLimitReduceMapper
import com.fenletra.linesofcredit.data.api.OverdraftReduceRepository
import com.fenletra.linesofcredit.data.api.model.reduce.OverdraftUpdateResponse
import javax.inject.Inject

internal class OverdraftLimitReduceModelImpl @Inject constructor(
    private val repository: OverdraftReduceRepository,
    private val mapper: OverdraftLimitReduceMapper,
) : OverdraftLimitReduceModel {

    /* region Private functions*/

    private fun Result<OverdraftUpdateResponse, ReasonStatus>.getResult(): DomainResult<OverdraftLimitUpdateResultContainer> {
        return if (this.isSuccessful) {
            // The container type itself is passed as the value, so success carries no response
            // data and the OverdraftUpdateResponse body is dropped.
            DomainResult.Success(OverdraftLimitUpdateResultContainer)
        } else {
            // The reason is read only on this failure branch.
            DomainResult.ServiceFailure(reason.errorData.message)
        }
    }
    /* endregion */

    /* region Public functions*/

    override suspend fun deleteOverdraft(
        accountNumberHash: String,
        overdraftType: String,
    ): DomainResult<OverdraftLimitUpdateResultContainer> {
        return try {
            // The overdraft type is passed in the repository's overdraftType parameter.
            repository.deleteOverdraft(
                accountNumberHash = accountNumberHash,
                overdraftType = overdraftType,
            ).getResult()
        } catch (exception: Exception) {
            // Every exception, IllegalArgumentException included, becomes a plain Exception result
            // here; unlike getEligibility, there is no separate argument case.
            DomainResult.Exception(exception.message)
        }
    }

    override suspend fun getEligibility(
        accountNumberHash: String,
        type: String,
    ): DomainResult<OverdraftLimitReduceContainer> {
        return try {
            val response = repository.getOverdraftEligibility(
                accountNumberHash = accountNumberHash,
                type = type,
            )

            if (response.isSuccessful) {
                // The mapper runs only on a successful response. If it throws
                // IllegalArgumentException, the caller gets ArgumentException below.
                DomainResult.Success(
                    item = mapper.mapToOverdraftLimitReduce(response.data),
                )
            } else {
                DomainResult.ServiceFailure(message = response.reason.errorData.message)
            }
        } catch (exception: IllegalArgumentException) {
            // This catch must stay above the general Exception catch, or argument errors would
            // turn into DomainResult.Exception.
            OverdraftLimitReduceDomainResult.ArgumentException(exception.message)
        } catch (exception: Exception) {
            DomainResult.Exception(exception.message)
        }
    }

    override suspend fun updateLimit(
        accountNumberHash: String,
        overdraftType: String,
        newLimit: Double,
    ): DomainResult<OverdraftLimitUpdateResultContainer> {
        return try {
            repository.updateLimit(
                accountNumberHash = accountNumberHash,
                overdraftType = overdraftType,
                newLimit = newLimit,
            ).getResult()
        } catch (exception: Exception) {
            DomainResult.Exception(exception.message)
        }
    }
    /* endregion */
}
