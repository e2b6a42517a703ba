/*
 * Loads dispute engagement ID configs once and then reuses them. The first call fetches the
 * configs from the content service and stores them in the injected cache. Later calls return the
 * cached value. Whether the cache holds a value decides if a network call happens.
 */
package com.fenletra.chat.ceba.data.repository

import com.fenletra.chat.ceba.data.cache.DisputeEngagementIdMapCache
import com.fenletra.chat.ceba.data.model.DisputeEngagementIdConfigs
import com.fenletra.chat.ceba.data.services.EngagementIdContentService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

private const val DISPUTE_ENGAGEMENT_ID_AEM_PATH = "content/api/app/genai-disputes/v1/assistant-content.jsoncnt.json"

class DisputeEngagementIdMapRepositoryImpl @Inject constructor(
    private val engagementIdContentService: EngagementIdContentService,
    private val disputeEngagementIdMapCache: DisputeEngagementIdMapCache
) : DisputeEngagementIdMapRepository {

    /**
     * Get all the engagement Id Configs configured for a dispute, served from the cache when present.
     */
    override suspend fun getDisputeEngagementIdConfigs(): DisputeEngagementIdConfigs {
        val cachedEngagementIds = disputeEngagementIdMapCache.disputeEngagementIdConfigs
        // A null cache value means nothing has been stored yet, so the code goes on to fetch.
        if (cachedEngagementIds != null) {
            return cachedEngagementIds
        }

        val requestBody =
            CQ5CopyRequest(DISPUTE_ENGAGEMENT_ID_AEM_PATH)
        // If this call throws, the next line never runs, so the cache stays empty and a later call
        // fetches again.
        val result = engagementIdContentService.getDisputeEngagementIdConfigs(requestBody)
        disputeEngagementIdMapCache.disputeEngagementIdConfigs = result
        return result
    }
}
