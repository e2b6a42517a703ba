package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderPanelContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.ContactLenderTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

/**
 * Composable content for the lender tile, wrapped in the Honeycomb theme.
 *
 * The bubble text has its customer name placeholder replaced with the fragment's customer name.
 * The click handler only dispatches an intention when appointment info is present.
 *
 * @property lenderInfoContent The lender information content including tile content details.
 * @property fragment The host fragment that provides access to the ViewModel and customer name.
 * @property lender The lender data model.
 * @property tileTitle The title heading for the tile section.
 * @property isComposeUpliftEnabled Whether the compose-based uplift feature is enabled.
 * @property appointmentInfoContent The appointment availability information for booking.
 * @property lenderPanelContent The lender panel content.
 * @property calendaringAppointmentContent The calendaring appointment content.
 * @property applicationStatus The current application status.
 */
class ConnectWithUsLenderTileLambda(
    private val lenderInfoContent: LenderInfoContent,
    private val fragment: HomeBuyingSummaryFragment,
    private val lender: Lender,
    private val tileTitle: String,
    private val isComposeUpliftEnabled: Boolean,
    private val appointmentInfoContent: AppointmentInfoContent?,
    private val lenderPanelContent: LenderPanelContent,
    private val calendaringAppointmentContent: CalendaringAppointmentContent?,
    private val applicationStatus: ApplicationStatus,
) {
    /**
     * The whole tile, including the derived strings and the handler, is built inside
     * HoneycombTheme.
     */
    @Composable
    operator fun invoke() {
        HoneycombTheme {
            // Every "{customerName}" in the bubble text is replaced; a null customer name becomes
            // "", so "Hi {customerName}" turns into "Hi ". This is worked out on each
            // recomposition and is not remembered.
            val bubbleText = lenderInfoContent.tileContent.bubbleText.replace(
                oldValue = "{customerName}",
                newValue = fragment.getCustomerName().orEmpty()
            )

            // lenderAssigned comes from the content model, not from the lender data.
            val lenderAssigned = lenderInfoContent.tileContent.lenderAssigned

            // Joined with one space; with an empty last name, "Alex" and "" give "Alex " with a
            // trailing space.
            val lenderName = "${lender.details.firstName} ${lender.details.lastName}"

            val photoUrl = lender.details.photoUrl

            // lenderInfoContent is a key because the intention carries it. The customer name is
            // not a key, since the handler never reads it.
            val onClick: () -> Unit = remember(
                appointmentInfoContent,
                fragment,
                lender,
                lenderPanelContent,
                lenderInfoContent,
                calendaringAppointmentContent,
                applicationStatus
            ) {
                {
                    // With no appointment info the click does nothing. Otherwise `it` is the
                    // non-null value passed on, while calendaringAppointmentContent may still be
                    // null.
                    appointmentInfoContent?.let {
                        // The viewModel is read from the fragment when the click happens.
                        fragment.viewModel.onIntention(
                            HomeBuyingSummary.HomeBuyingSummaryIntention.ConnectWithUsLenderTileClick(
                                lender = lender,
                                lenderPanelContent = lenderPanelContent,
                                lenderInfoContent = lenderInfoContent,
                                calendaringAppointmentContent = calendaringAppointmentContent,
                                appointmentInfoContent = it,
                                applicationStatus = applicationStatus
                            )
                        )
                    }
                }
            }

            // photoUrl is passed on exactly as it comes from the lender details.
            ContactLenderTile(
                bubbleText = bubbleText,
                lenderAssigned = lenderAssigned,
                lenderName = lenderName,
                lenderPhotoUrl = photoUrl,
                tileTitle = tileTitle,
                isComposeUpliftEnabled = isComposeUpliftEnabled,
                onClick = onClick
            )
        }
    }
}
