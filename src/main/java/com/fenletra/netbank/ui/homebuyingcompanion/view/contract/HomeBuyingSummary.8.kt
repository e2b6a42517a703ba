package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderPanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails

// Contract for the home buying summary screen: event classes that carry lender,
// personalisation and strategic tracker data, and intention classes that carry
// user actions on the screen.
interface HomeBuyingSummary {

    /**
     * Sealed, so a `when` over these events in the same module can be exhaustive; adding a
     * subclass forces every such `when` to handle it.
     */
    sealed class HomeBuyingSummaryEvent: Event {
        data class ShowStrategicAppStatusTrackerDetails(
            val applicationNumber: String,
            val lenderDetails: StrategicTrackerLenderDetails,
            val trackerHeaderInfo: TrackerHeaderInfo,
            val isDigiRefiApplication: Boolean
        ) : HomeBuyingSummaryEvent()

        /**
         * calendaringAppointmentContent is the only nullable field here, so the lender detail can
         * be shown without calendaring content while the other five values must be present.
         */
        data class ShowLenderDetailCompose(
            val lenderPanelContent: LenderPanelContent,
            val lender: Lender,
            val lenderInfoContent: LenderInfoContent,
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent,
            val applicationStatus: ApplicationStatus
        ) : HomeBuyingSummaryEvent()

        /**
         * All three fields are nullable, so this event can be sent with none of them known;
         * receivers must handle null for each.
         */
        data class ShowPersonalisation(
            val pendingConsentId: String?,
            val actionUrl: String?,
            val applicationStatus: String?
        ) : HomeBuyingSummaryEvent()
    }

    /**
     * A sealed interface, so a `when` over user actions can be exhaustive and each action is a
     * separate type.
     */
    sealed interface HomeBuyingSummaryIntention : Intention {

        data class AcceptDigitalConsentClick(
            val consentProcessId: String,
            val interactionKey: String
        ) : HomeBuyingSummaryIntention

        data class CancelAppointmentClick(val interactionKey: String) : HomeBuyingSummaryIntention

        /**
         * Carries the whole HomeSaverInfoContent rather than an identifier, so the handler
         * receives the content directly.
         */
        data class ApplyOnlineTileClick(val homeSaverContent: HomeSaverInfoContent) :
            HomeBuyingSummaryIntention

    }
}
