/*
 * Serves overdraft details for an account, but only while the overdraft-details flag is on. Once
 * enabled, it asks the repository for the account's features, tells apart a clean response, a
 * response carrying an error and a failed call, and hands clean data to the mapper. Each outcome,
 * including mapper failures and other exceptions, becomes a DomainResult rather than escaping,
 * except coroutine cancellation.
 */
package com.fenletra.businessoverdraft.business.usecase

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.businessoverdraft.business.api.model.BusinessOverdraftDetailContainer
import com.fenletra.businessoverdraft.business.api.model.BusinessOverdraftDetailDomainResult
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.businessoverdraft.business.api.usecase.BusinessOverdraftModel
import com.fenletra.businessoverdraft.business.flag.BusinessTransactionAccountViewOverdraftDetailsFlag
import com.fenletra.businessoverdraft.business.mapper.BusinessOverdraftMapper
import com.fenletra.businessoverdraft.data.api.BusinessOverdraftFeatureRepository
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.FeatureType
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class BusinessOverdraftModelImpl @Inject constructor(
    private val repository: BusinessOverdraftFeatureRepository,
    private val mapper: BusinessOverdraftMapper,
    private val overdraftAccountDetailsTileFlag: BusinessTransactionAccountViewOverdraftDetailsFlag
) : BusinessOverdraftModel {

    override suspend fun getBusinessOverdraftDetails(accountNumberHash: String): DomainResult<BusinessOverdraftDetailContainer> {
        // With the flag off the repository is never called and the result is FeatureNotFound.
        return if (isBusinessOverdraftAvailable()) {
            getOverdraftDetails(accountNumberHash)
        } else {
            BusinessOverdraftDetailDomainResult.FeatureNotFound
        }
    }

    override fun isBusinessOverdraftAvailable(): Boolean =
        overdraftAccountDetailsTileFlag.variation()

    private suspend fun getOverdraftDetails(
        accountNumberHash: String
    ): DomainResult<BusinessOverdraftDetailContainer> =
        try {
            val result = repository.getBusinessOverdraftFeature(accountNumberHash)
            val data = result.data
            // A successful call whose data is null also takes this branch; the mapper then returns
            // null, which ends as FeatureNotFound.
            if (result.isSuccessful && data?.error == null) {
                val overdraftDetails = mapper.mapToOverdraftDetails(
                    targetType = FeatureType.OVERDRAFT_LIMIT,
                    data = data,
                    accountNumberHash = accountNumberHash
                )
                handleMappingSuccess(overdraftDetails)
            } else if (result.isSuccessful && data?.error != null) {
                DomainResult.ServiceFailure(data.error?.description)
            } else {
                // If the reason is not a ReasonStatus, the cast throws ClassCastException, which
                // the generic catch below turns into DomainResult.Exception.
                DomainResult.ServiceFailure((result.reason as ReasonStatus).errorData.message)
            }
        } catch (e: IllegalArgumentException) {
            // Missing required fields found by the mapper arrive here and keep the mapper's
            // message.
            BusinessOverdraftDetailDomainResult.ArgumentException(e.message)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; this catch must stay above the
            // generic Exception catch, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            DomainResult.Exception(e.message)
        }

    /**
     * A null container means the response held no overdraft limit feature.
     */
    private fun handleMappingSuccess(container: BusinessOverdraftDetailContainer?): DomainResult<BusinessOverdraftDetailContainer> {
        return container?.let {
            DomainResult.Success(it)
        } ?: BusinessOverdraftDetailDomainResult.FeatureNotFound
    }
}
