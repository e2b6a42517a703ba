/*
 * Loads the home loan insights tile content, first from an injected cache and otherwise from the
 * content service at a fixed path. A fetched result is written back to the cache, so later calls
 * on the same cache return it without a request.
 */
package com.fenletra.repository.accountdetails

import com.fenletra.digitalplatform.services.accountdetails.HomeLoanInsightsContent
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.HomeLoanInsightContentService
import com.fenletra.netbank.feature.homeloandetails.HomeLoanInsightsContentCache
import kotlinx.coroutines.rx2.await

private const val CONTENT_PATH = "fenletra-app/home-loan-insights/info-tile/v1-0/content.js"

class HomeLoanInsightsContentRepository(
    private val contentService: HomeLoanInsightContentService,
    private val homeLoanInsightsContentCache: HomeLoanInsightsContentCache
) {
    suspend fun getHomeLoanInsightsContent(): HomeLoanInsightsContent? {
        homeLoanInsightsContentCache.homeLoanInsightsContent?.let { return it }

        // Only the first content entry is used; a missing document, null content or empty list
        // yields null and caches nothing, so the next call fetches again.
        return contentService
            .getHomeLoanInsightsContent(CmsRequest(CONTENT_PATH))
            .await()
            .contentDocument
            ?.content
            ?.firstOrNull()
            ?.let { homeLoanInsightsContent ->
                homeLoanInsightsContent.apply {
                    homeLoanInsightsContentCache.homeLoanInsightsContent = homeLoanInsightsContent
                }
            }
    }
}
