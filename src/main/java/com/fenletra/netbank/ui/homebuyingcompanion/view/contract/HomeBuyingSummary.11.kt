package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails

/**
 * Contract for the home buying summary screen: the sealed hierarchy lets a `when` over its
 * intentions be checked for exhaustiveness, so adding a case forces every handler to cover it.
 */
sealed interface HomeBuyingSummary {
    sealed interface HomeBuyingSummaryIntention : Intention {
        data class PropertyClick(
            val propertyUrl: String,
            val interactionKey: String?,
            val propertyStatus: PropertyStatus,
        ) : HomeBuyingSummaryIntention

        /**
         * Every field is nullable, so handlers must cope with a click that has no url or info
         * content.
         */
        data class PropertyInsightSearchClick(
            val url: String?,
            val interactionKey: String?,
            val infoContent: PropertyInsightsInfoContent?,
        ) : HomeBuyingSummaryIntention

        /**
         * Carries the same fields as the track-your-application click; the two stay separate types
         * so a handler can route each button differently.
         */
        data class TrackerCompleteYourApplicationClick(
            val applicationNumber: String,
            val lenderDetails: StrategicTrackerLenderDetails,
            val trackerHeaderInfo: TrackerHeaderInfo,
            val isDigiRefiApplication: Boolean
        ) : HomeBuyingSummaryIntention

        data class TrackerTrackYourApplicationClick(
            val applicationNumber: String,
            val lenderDetails: StrategicTrackerLenderDetails,
            val trackerHeaderInfo: TrackerHeaderInfo,
            val isDigiRefiApplication: Boolean
        ) : HomeBuyingSummaryIntention

        data class ViewLetterClick(
            val document: ApplicationDocument,
        ) : HomeBuyingSummaryIntention

        /**
         * Has no payload, so one shared instance serves every dispatch and equality always holds.
         */
        data object ViewResume : HomeBuyingSummaryIntention
    }

    enum class PropertyStatus {
        Purchased,
        PropertyInsight,
    }
}
