/*
 * Contract for the application status tracker: tracker info fetched for an application number, and
 * display content that takes no parameters.
 */
package com.fenletra.homebuyingcompanion.data.repository.strategicappstatustracker

import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoContentResponse
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoResponse

interface StrategicAppStatusTrackerRepository {
    suspend fun getAppStatusTrackerInfo(applicationNumber: String): StrategicAppStatusTrackerInfoResponse

    suspend fun getAppStatusTrackerInfoContent(): StrategicAppStatusTrackerInfoContentResponse
}
