/*
 * Fetches the privacy notice from the repository and turns the response into a Result for the
 * screen. It separates a successful call with no document from a failed call.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.repository.privacynotice.PrivacyNoticeRepository
import timber.log.Timber

class PrivacyNoticeModelImpl(
    private val privacyNoticeRepository: PrivacyNoticeRepository,
    private val privacyContentMapper: PrivacyNoticeContentMapper
) : PrivacyNoticeModel {
    companion object {
        private var TAG: String = PrivacyNoticeModelImpl::class.java.name
    }

    override suspend fun getContent(): Result<PrivacyNoticeContentModel, ReasonStatus> {
        val noticeContentResult = privacyNoticeRepository.fetchContent()
        val contentDocument = noticeContentResult.data?.contentDocument

        return try {
            when {
                // A successful call with a document gets mapped. Any IllegalStateException the
                // mapper throws for missing fields is turned into an error failure by the catch
                // below.
                noticeContentResult.isSuccessful && contentDocument != null -> {
                    Result.success(
                        privacyContentMapper.mapToPrivacyNoticeContentModel(contentDocument),
                        ReasonStatus.empty()
                    )
                }

                // Success without a document returns a failure with an empty reason, while an
                // unsuccessful call returns an error reason.
                noticeContentResult.isSuccessful -> Result.failure(ReasonStatus.empty())
                else -> Result.failure(ReasonStatus.error())
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            Result.failure(ReasonStatus.error())
        }
    }
}
