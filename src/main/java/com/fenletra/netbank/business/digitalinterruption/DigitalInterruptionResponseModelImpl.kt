/*
 * Fetches the CCM response from the repository, checks its data with the AEM validation checker,
 * and maps valid content through the mapper. Every outcome becomes a Result: mapped content, an
 * empty reason, or an error reason.
 */
package com.fenletra.netbank.business.digitalinterruption

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.digitalinterruption.mapper.CcmContentMapper
import com.fenletra.netbank.business.digitalinterruption.model.CcmInterruptionContent
import com.fenletra.netbank.business.digitalinterruption.validation.AemValidationChecker
import com.fenletra.repository.digitalinterruption.DigitalInterruptionRepository
import timber.log.Timber

class DigitalInterruptionResponseModelImpl(
    private val repository: DigitalInterruptionRepository,
    private val validationChecker: AemValidationChecker,
    private val mapper: CcmContentMapper
) : DigitalInterruptionResponseModel {

    companion object {
        private val TAG = DigitalInterruptionResponseModelImpl::class.java.simpleName
    }

    override suspend fun fetchCcmContent(ccmType: String): Result<CcmInterruptionContent, ReasonStatus> {
        return try {
            val ccmStatement = repository.getCcmContentResponse(ccmType)
            val serviceContent = ccmStatement.data
            // Validation runs before the success flag is read, so it may also receive data from a
            // failed call, but its verdict only matters when the call succeeded.
            val isAemValid = validationChecker.isAemContentValid(serviceContent)
            val isServiceCallSuccessful = ccmStatement.isSuccessful

            when {
                isServiceCallSuccessful && isAemValid -> {
                    Result.success(mapper.mapToCcmContent(serviceContent), ReasonStatus.empty())
                }
                // A successful call with invalid content fails with an empty reason, kept apart
                // from the error reason used for failed calls.
                isServiceCallSuccessful && !isAemValid -> {
                    Result.failure(ReasonStatus.empty())
                }
                else -> {
                    Result.failure(ReasonStatus.error())
                }
            }
        } catch (exception: Exception) {
            Timber.tag(TAG)
                .w(exception)
            Result.failure(ReasonStatus.error())
        }
    }
}
