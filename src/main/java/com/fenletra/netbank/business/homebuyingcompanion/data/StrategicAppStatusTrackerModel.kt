/*
 * Declares application status tracker operations. Status info for an application and its display
 * content are loaded separately, with suspending calls. A third call merges them with lender,
 * customer, application number and header details into one consolidated result. That merge does
 * not suspend, so it works only on data already loaded. A cache-clearing call is also declared.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicAppStatusTrackerInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicAppStatusTrackerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent

interface StrategicAppStatusTrackerModel {

    /**
     * The application number may be null.
     */
    suspend fun getAppStatusTrackerInfo(applicationNumber: String?): StrategicAppStatusTrackerInfo

    suspend fun getAppStatusTrackerInfoContent(): StrategicAppStatusTrackerInfoContent

    /**
     * Takes the results of the two loads above. Lender details may be null, but the customer name
     * and application number may not.
     */
    fun getAppStatusConsolidatedContent(
        strategicAppStatusTrackerInfo: StrategicAppStatusTrackerInfo,
        strategicAppStatusTrackerInfoContent: StrategicAppStatusTrackerInfoContent,
        lenderDetails: StrategicTrackerLenderDetails?,
        customerName: String,
        applicationNumber: String,
        trackerHeaderInfo: TrackerHeaderInfo
    ): TrackerInfoConsolidatedContent

    fun clearAppStatusTrackerCache()
}
