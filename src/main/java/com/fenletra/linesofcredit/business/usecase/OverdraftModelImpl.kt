/*
 * Fetches an account's detail features and extracts the overdraft limit feature as an
 * OverdraftDetailContainer. It tells apart four outcomes: a found feature, a missing feature, a
 * service error reported inside a successful response, and a failed call. Thrown exceptions become
 * argument or general exception results.
 */
package com.fenletra.linesofcredit.business.usecase

import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.linesofcredit.business.api.model.detail.OverdraftDetailContainer
import com.fenletra.linesofcredit.business.api.model.detail.OverdraftDetailDomainResult
import com.fenletra.linesofcredit.business.api.usecase.OverdraftModel
import com.fenletra.linesofcredit.business.mapper.OverdraftMapper
import com.fenletra.linesofcredit.data.api.AccountDetailFeaturesRepository
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.FeatureType
import javax.inject.Inject

internal class OverdraftModelImpl @Inject constructor(
    private val repository: AccountDetailFeaturesRepository,
    private val mapper: OverdraftMapper,
) : OverdraftModel {

    /* region Private functions */
    private fun handleMappingSuccess(data: OverdraftDetailContainer?) =
        if (data != null) {
            DomainResult.Success(data)
        } else {
            // The mapper returns null when no feature matches the target type, and that case is
            // reported as FeatureNotFound rather than a failure.
            OverdraftDetailDomainResult.FeatureNotFound
        }
    /* endregion */

    /* region Public functions */
    override suspend fun getOverdraftDetails(accountNumberHash: String): DomainResult<OverdraftDetailContainer> {
        return try {
            val platformResponse = repository.getAccountDetailFeatures(accountNumberHash = accountNumberHash)

            // A successful call with null data also passes this check, because null?.error is
            // null, so the mapper can receive null data.
            if (platformResponse.isSuccessful && platformResponse.data?.error == null) {
                mapper.mapToOverdraftDetails(
                    targetType = FeatureType.OVERDRAFT_LIMIT,
                    data = platformResponse.data,
                ).let(::handleMappingSuccess)
            } else if (platformResponse.isSuccessful && platformResponse.data?.error != null) {
                // The transport succeeded but the body carries an error, so its description is
                // used as the message.
                DomainResult.ServiceFailure(platformResponse.data?.error?.description)
            } else {
                // Reached only when the call itself failed, so the message comes from the reason
                // instead of the body.
                DomainResult.ServiceFailure(platformResponse.reason.errorData.message)
            }
        } catch (exception: IllegalArgumentException) {
            // The catch order matters here: argument errors are caught before the general
            // Exception handler.
            OverdraftDetailDomainResult.ArgumentException(exception.message)
        } catch (exception: Exception) {
            DomainResult.Exception(exception.message)
        }
    }
    /* endregion */
}
