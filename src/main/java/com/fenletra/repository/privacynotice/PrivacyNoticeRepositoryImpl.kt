/*
 * Fetches privacy notice content from PrivacyNoticeService using a fixed content path and maps the
 * response to a Result. Only IOException is caught and turned into an error failure; other
 * exceptions propagate to the caller.
 */
package com.fenletra.repository.privacynotice

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.privacynotice.PrivacyNoticeContentResponse
import com.fenletra.digitalplatform.services.privacynotice.PrivacyNoticeService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import timber.log.Timber
import java.io.IOException

class PrivacyNoticeRepositoryImpl(
    private val contentService: PrivacyNoticeService,
) : PrivacyNoticeRepository {
    @Suppress("SwallowedException")
    override suspend fun fetchContent(): Result<PrivacyNoticeContentResponse, ReasonStatus> {
        // A network exception from the service is returned as a failure result.
        val response = try {
            contentService.getPrivacyNoticeContent(
                CQ5CopyRequest(String.format(AEM_CONTENT_PATH))
            )
        } catch (e: IOException) {
            // The exception is dropped without logging, which the SwallowedException suppression
            // on this method permits.
            return Result.failure(ReasonStatus.error())
        }
        val privacyNoticeContent = response.body()
        return if (response.isSuccessful && privacyNoticeContent != null) {
            Result.success(privacyNoticeContent, ReasonStatus.empty())
        } else if (response.isSuccessful && privacyNoticeContent == null) {
            // A successful status with a null body fails with ReasonStatus.empty() rather than
            // ReasonStatus.error().
            Result.failure(ReasonStatus.empty())
        } else {
            // The logged message comes from a newly built error status, not from the HTTP
            // response.
            Timber.tag(TAG).w(ReasonStatus.error().errorData.message)
            Result.failure(ReasonStatus.error())
        }
    }

    companion object {
        private const val AEM_CONTENT_PATH: String = "fenletra-app/privacy-notice/v1-0/content.js"

        private const val TAG = "PrivacyNoticeRepositoryImpl"
    }
}
