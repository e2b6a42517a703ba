/*
 * Serves an application's status-tracker data by fetching raw data from the repository and
 * converting it to domain objects through the mapper. Tracker info is keyed by application number,
 * while the content fetch takes no arguments. The two suspend fetches can run in any order, but
 * callers need both results before asking for consolidated content. That consolidation calls the
 * mapper alone, with no repository access. Clearing the cache posts an invalidation event to the
 * cache lifetime object and never touches stored data itself.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCacheLifetime
import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerEvent
import com.fenletra.homebuyingcompanion.data.repository.strategicappstatustracker.StrategicAppStatusTrackerRepository
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicAppStatusTrackerInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicAppStatusTrackerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.StrategicAppStatusTrackerMapper
import javax.inject.Inject

class StrategicAppStatusTrackerModelImpl @Inject constructor(
    private val strategicAppStatusTrackerMapper: StrategicAppStatusTrackerMapper,
    private val strategicAppStatusTrackerRepository: StrategicAppStatusTrackerRepository,
    private val strategicAppStatusTrackerCacheLifetime: StrategicAppStatusTrackerCacheLifetime
) : StrategicAppStatusTrackerModel {

    /**
     * Invalidation is signalled with the HomeHubLoad event; what that event drops is decided by
     * the cache lifetime object, not here.
     */
    override fun clearAppStatusTrackerCache() {
        strategicAppStatusTrackerCacheLifetime.notifyInvalidationEvent(StrategicAppStatusTrackerEvent.HomeHubLoad)
    }

    /**
     * Pure mapping with no I/O or suspension, so it is cheap to call again; a null lenderDetails
     * is passed through to the mapper unchanged.
     */
    override fun getAppStatusConsolidatedContent(
        strategicAppStatusTrackerInfo: StrategicAppStatusTrackerInfo,
        strategicAppStatusTrackerInfoContent: StrategicAppStatusTrackerInfoContent,
        lenderDetails: StrategicTrackerLenderDetails?,
        customerName: String,
        applicationNumber: String,
        trackerHeaderInfo: TrackerHeaderInfo
    ): TrackerInfoConsolidatedContent {
        return strategicAppStatusTrackerMapper.mapStrategicApplicationStatusConsolidatedData(
            strategicAppStatusTrackerInfo,
            strategicAppStatusTrackerInfoContent,
            lenderDetails,
            customerName,
            applicationNumber,
            trackerHeaderInfo
        )
    }

    /**
     * A null applicationNumber fails here, as the service's path can't take it; the mapper only
     * ever sees the repository result, never raw input.
     */
    override suspend fun getAppStatusTrackerInfo(applicationNumber: String?): StrategicAppStatusTrackerInfo {
        // Repository failures are not caught here, so they propagate to the caller and the mapper
        // never runs.
        return strategicAppStatusTrackerRepository.getAppStatusTrackerInfo(requireNotNull(applicationNumber))
            .let { strategicAppStatusTrackerMapper.mapStrategicApplicationStatusTrackerInfoToDomain(it) }
    }

    override suspend fun getAppStatusTrackerInfoContent(): StrategicAppStatusTrackerInfoContent {
        // Mapping starts only after the repository returns, and any repository exception reaches
        // the caller unchanged.
        return strategicAppStatusTrackerRepository.getAppStatusTrackerInfoContent()
            .let { strategicAppStatusTrackerMapper.mapStrategicApplicationStatusTrackerContentToDomain(it) }
    }
}
