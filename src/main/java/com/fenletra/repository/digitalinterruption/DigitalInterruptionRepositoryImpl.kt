/*
 * Builds a content path from the given type, fetches it through the content service and turns the
 * HTTP outcome into a Result, so callers branch on success or failure instead of handling raw
 * responses.
 */
package com.fenletra.repository.digitalinterruption

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.digitalinterruption.CcmInterruptionContentResponse
import com.fenletra.helix.services.DigitalInterruptionContentService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class DigitalInterruptionRepositoryImpl(
    private val contentService: DigitalInterruptionContentService
) : DigitalInterruptionRepository {

    override suspend fun getCcmContentResponse(ccmType: String): Result<CcmInterruptionContentResponse, ReasonStatus> {
        // The type fills the single %s slot, so "abc" gives
        // "fenletra-app/ccm-digital-interruption/abc/v2-0/content.js".
        val path = String.format(CCM_INTERRUPTION_AEM_V2_PATH, ccmType)
        // await() suspends until the Rx Single emits; an error from the Single is thrown here
        // rather than turned into a failure Result.
        val ccmJsonResponse = contentService.getCcmInterruptionContent(CQ5CopyRequest(path)).await()
        return when {
            ccmJsonResponse.isSuccessful && ccmJsonResponse.body() != null -> {
                Result.success(ccmJsonResponse.body()!!, ReasonStatus.empty())
            }
            // A successful call with no body fails with an empty reason, unlike the error reason
            // used for non-success codes.
            ccmJsonResponse.isSuccessful && ccmJsonResponse.body() == null -> {
                Result.failure(ReasonStatus.empty())
            }
            else -> {
                // Every unsuccessful status code ends up here and is logged before the failure is
                // returned.
                Timber.tag(TAG).w("Error decoding json to ccmAemResponse")
                Result.failure(ReasonStatus.error())
            }
        }
    }

    companion object {
        private val TAG = DigitalInterruptionRepositoryImpl::class.java.simpleName
        private const val CCM_INTERRUPTION_AEM_V2_PATH = "fenletra-app/ccm-digital-interruption/%s/v2-0/content.js"
    }
}
