package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderPanelContent

/**
 * Contract for the home buying summary screen; it groups the intentions that the screen can send,
 * so adding a user action starts with a new case here.
 */
interface HomeBuyingSummary {

    /**
     * Sealed, so a `when` over these intentions must cover every case, and a new case breaks any
     * exhaustive handler until that handler deals with it.
     */
    sealed interface HomeBuyingSummaryIntention : Intention {

        data class CloseAppointmentNudge(val closeButtonInteractionKey: String) : HomeBuyingSummaryIntention

        /**
         * Carries every content block the next screen needs; calendaringAppointmentContent is
         * nullable, so handlers must cope with its absence.
         */
        data class ConnectWithUsLenderTileClick(
            val lender: Lender,
            val lenderPanelContent: LenderPanelContent,
            val lenderInfoContent: LenderInfoContent,
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent,
            val applicationStatus: ApplicationStatus
        ) : HomeBuyingSummaryIntention

        /**
         * companyName may be null, unlike brokerName.
         */
        data class ConnectWithUsBrokerTileClick(
            val brokerName: String,
            val companyName: String?,
            val contactDetails: ContactDetails,
            val brokerInfoContent: BrokerInfoContent,
            val calendaringAppointmentContent: CalendaringAppointmentContent?,
            val appointmentInfoContent: AppointmentInfoContent,
            val applicationStatus: ApplicationStatus
        ) : HomeBuyingSummaryIntention

        /**
         * errorContent is nullable, so a handler cannot rely on it being present.
         */
        data class ConfirmCancelAppointmentClick(
            val appointmentId: String,
            val interactionKey: String,
            val errorContent: ErrorContent?
        ) : HomeBuyingSummaryIntention
    }
}
