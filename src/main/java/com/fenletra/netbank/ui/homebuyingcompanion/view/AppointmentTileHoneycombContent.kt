/*
 * Renders the appointment tile inside the Honeycomb theme and connects its cancel action to the
 * hosting summary fragment. A cancel click reads the cancel CTA from the info content and the id
 * of the first calendared appointment, reports the click to the fragment's view model, then opens
 * the cancel dialog with the same content objects.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.AppointmentTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

class AppointmentTileHoneycombContent(
    private val appointmentTileMappedContent: AppointmentTileMappedContent,
    private val showCancelProgressBar: Boolean,
    private val appointmentInfoContent: AppointmentInfoContent,
    private val calendaringAppointmentContent: CalendaringAppointmentContent,
    private val fragment: HomeBuyingSummaryFragment
) {
    /**
     * Defines Compose HC UI Composable function
     */
    @Composable
    fun Content() {
        HoneycombTheme {
            // A cancel click does nothing if the appointments list is null or empty, or if the
            // tile has no cancel CTA; both values must be non-null before any intention is sent or
            // dialog is shown.
            AppointmentTile(appointmentTileMappedContent, showCancelProgressBar, onCancelAppointmentClick = {
                val cta = appointmentInfoContent.appointmentTile.appointmentTileCancelCta
                val appointmentId = calendaringAppointmentContent.appointments?.firstOrNull()?.id
                if (cta != null && appointmentId != null) {
                    fragment.viewModel.onIntention(
                        HomeBuyingSummary.HomeBuyingSummaryIntention.CancelAppointmentClick(cta.interactionKey)
                    )
                    // Opened after the intention is sent, using the appointment id found above.
                    fragment.showCancelAppointmentDialog(
                        cta,
                        appointmentId,
                        calendaringAppointmentContent,
                        appointmentInfoContent,
                        appointmentTileMappedContent
                    )
                }
            })
        }
    }
}
