/*
 * Serves application status tracker data with cache-first lookups. Tracker info comes from its own
 * cache, or on a miss from the service, and is then stored back. Content comes from an already
 * loaded hub content response when present, else from the service, and is never written to a cache
 * here.
 */
package com.fenletra.homebuyingcompanion.data.repository.strategicappstatustracker

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCache
import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCache
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.StrategicAppStatusTrackerService
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoContentResponse
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoResponse
import javax.inject.Inject

class StrategicAppStatusTrackerRepositoryImpl @Inject constructor(
    private val strategicAppStatusTrackerService: StrategicAppStatusTrackerService,
    private val cache: StrategicAppStatusTrackerCache,
    private val homeBuyingHubCache: HomeBuyingHubCache
) : StrategicAppStatusTrackerRepository {

    /**
     * The cached response is not checked against applicationNumber, so once filled it answers
     * calls for every number.
     */
    override suspend fun getAppStatusTrackerInfo(applicationNumber: String): StrategicAppStatusTrackerInfoResponse {
        val trackerInfoResponse = cache.trackerInfoResponse
        if (trackerInfoResponse != null) return trackerInfoResponse

        // The store runs only after a successful fetch; if the service throws, the cache stays
        // empty and the next call tries again.
        return strategicAppStatusTrackerService.getAppStatusTrackerInfo(applicationNumber)
            .also { infoResponse ->
                cache.trackerInfoResponse = infoResponse
            }
    }

    override suspend fun getAppStatusTrackerInfoContent(): StrategicAppStatusTrackerInfoContentResponse {
        val cachedHomeBuyingHubContent = homeBuyingHubCache.homeBuyingHubContentResponse
        // A null at any link of this chain falls through to a service call.
        return cachedHomeBuyingHubContent
            ?.appStatusTrackerResponse
            ?.appStatusTrackerV1Response
            ?.strategicAppStatusTrackerInfoContentResponse
            ?: strategicAppStatusTrackerService.getAppStatusTrackerInfoContent()
    }
}
