/*
 * Turns the repository's help response into the bare help content. A failed result, a missing
 * nested content field or any thrown exception all become an error failure. Callers therefore only
 * see success with content or a failure, never an exception.
 */
package com.fenletra.helpandsupport.help.business.model

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helpandsupport.help.business.repository.HelpRepository
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.HelpContent
import javax.inject.Inject
import timber.log.Timber

class HelpDetailsModelImpl @Inject constructor(
    private val helpRepository: HelpRepository
) : HelpDetailsModel {

    override suspend fun getHelpContent(): Result<HelpContent, ReasonStatus> {
        return try {
            val helpContentResponse = helpRepository.getHelpContent()
            // The safe calls mean that a null data, contentDocument or content each yields null
            // here, which the check below treats as a failure.
            val helpContent = helpContentResponse.data?.contentDocument?.content
            if (helpContentResponse.isSuccessful && helpContent != null) {
                Result.success(helpContent, ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).w(e)
            Result.failure(ReasonStatus.error())
        }
    }

    companion object {
        private val LOG_TAG = HelpDetailsModelImpl::class.java.simpleName
    }
}
