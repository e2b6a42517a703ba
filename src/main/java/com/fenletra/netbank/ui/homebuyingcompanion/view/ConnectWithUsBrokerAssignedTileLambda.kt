package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.ContactBrokerAssignedTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

/**
 * Composable content for the broker assigned tile.
 *
 * The click handler is remembered against its dependencies and only dispatches an intention
 * when both appointment info and contact details are present.
 *
 * @property brokerName The name of the assigned broker to display on the tile.
 * @property brokerTitle The job title/description of the assigned broker.
 * @property bubbleText The speech bubble text displayed on the tile.
 * @property isBrokerDetailsAvailable Whether the broker details are available to show.
 * @property tileTitle The title heading for the tile section.
 * @property isComposeUpliftEnabled Whether the compose-based uplift feature is enabled.
 * @property appointmentInfoContent The appointment availability information for booking.
 * @property contactDetails The broker's contact information for the tile click action.
 * @property fragment The host fragment that provides access to the ViewModel for intent dispatch.
 * @property companyName The company name associated with the broker.
 * @property brokerInfoContent The broker information content.
 * @property calendaringAppointmentContent The calendaring appointment content for the broker.
 * @property applicationStatus The current application status.
 */
class ConnectWithUsBrokerAssignedTileLambda(
    private val brokerName: String,
    private val brokerTitle: String,
    private val bubbleText: String,
    private val isBrokerDetailsAvailable: Boolean,
    private val tileTitle: String,
    private val isComposeUpliftEnabled: Boolean,
    private val appointmentInfoContent: AppointmentInfoContent?,
    private val contactDetails: ContactDetails?,
    private val fragment: HomeBuyingSummaryFragment,
    private val companyName: String?,
    private val brokerInfoContent: BrokerInfoContent,
    private val calendaringAppointmentContent: CalendaringAppointmentContent?,
    private val applicationStatus: ApplicationStatus,
) {
    /**
     * Renders the tile from the constructor values; the composable takes no parameters, so
     * everything it shows or dispatches is fixed when the instance is built.
     */
    @Composable
    operator fun invoke() {
        // The key list holds every value the lambda reads except the fragment's viewModel, so the
        // same handler instance is reused across recompositions until one of these values changes.
        // A value used inside but left out of the keys would leave a stale capture.
        val onClick = remember(
            appointmentInfoContent,
            contactDetails,
            fragment,
            brokerName,
            companyName,
            brokerInfoContent,
            calendaringAppointmentContent,
            applicationStatus
        ) {
            {
                // The intention takes both values as non-null, so a click with either one missing
                // does nothing; the tile still renders and stays clickable.
                if (appointmentInfoContent != null && contactDetails != null) {
                    // The viewModel is read at click time rather than when the handler is
                    // remembered, so it is whatever the fragment holds at that moment.
                    fragment.viewModel.onIntention(
                        HomeBuyingSummary.HomeBuyingSummaryIntention.ConnectWithUsBrokerTileClick(
                            brokerName = brokerName,
                            companyName = companyName,
                            contactDetails = contactDetails,
                            brokerInfoContent = brokerInfoContent,
                            calendaringAppointmentContent = calendaringAppointmentContent,
                            appointmentInfoContent = appointmentInfoContent,
                            applicationStatus = applicationStatus
                        )
                    )
                }
            }
        }
        // Only display fields and the handler reach the tile; the appointment, contact and content
        // models stay in the closure and are used only in the click intention.
        ContactBrokerAssignedTile(
            brokerName = brokerName,
            brokerTitle = brokerTitle,
            bubbleText = bubbleText,
            isBrokerDetailsAvailable = isBrokerDetailsAvailable,
            tileTitle = tileTitle,
            isComposeUpliftEnabled = isComposeUpliftEnabled,
            onClick = onClick
        )
    }
}
