/*
 * Fetches help content from the content service at a fixed path, but returns the cached Result
 * when there is one. Only successful results are stored in HelpCache, so any failure is retried on
 * the next call. A successful response with no body fails with an empty ReasonStatus, unlike the
 * error status for unsuccessful responses.
 */
package com.fenletra.helpandsupport.help.business.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helpandsupport.help.data.cache.HelpCache
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.HelpContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import kotlinx.coroutines.rx2.await

class HelpRepositoryImpl(
    private val contentService: ContentService,
    private val helpCache: HelpCache
) : HelpRepository {

    override suspend fun getHelpContent(): Result<HelpContentResponse, ReasonStatus> {
        val cachedHelpContent = helpCache.helpContent
        if (cachedHelpContent != null) {
            return cachedHelpContent
        }

        // await suspends until the Rx source emits. An exception it throws is not caught here and
        // reaches the caller.
        val response = contentService.getHelpContent(
            CQ5CopyRequest(HELP_CONTENT_AEM_PATH)
        ).await()
        val helpContent = response.body()
        return if (response.isSuccessful && helpContent != null) {
            // apply stores this same Result object in the cache and then returns it.
            Result.success(helpContent, ReasonStatus.empty()).apply {
                helpCache.helpContent = this
            }
        } else if (response.isSuccessful && helpContent == null) {
            Result.failure(ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    companion object {
        private const val HELP_CONTENT_AEM_PATH =
            "fenletra-app/help-refresh/v1-0/content.js"
    }
}
