/*
 * Pairs one calendaring appointment with each appointment info content value and emits a Loaded
 * appointment panel, adding the mapped appointment tile only when both the content and the
 * appointments exist.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointment
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.FlowCollector

internal class AppointmentPanelFlowInnerCollector(
        private val calendaringAppointment: CalendaringAppointment,
        private val viewModel: BuyAHomeMainViewModel,
        private val flow: FlowCollector<BuyAHomeView.AppointmentPanel>
) : FlowCollector<AppointmentInfoContent?> {
    override suspend fun emit(content: AppointmentInfoContent?) {

        val appointmentContent = calendaringAppointment.calendaringAppointmentContent
        val appointments = appointmentContent?.appointments
        // Mapping needs both inputs: a null content, a null appointment content or an empty
        // appointments list each give a null mapped tile, e.g. content present with zero
        // appointments still emits Loaded with appointmentTileMappedContent null.
        val appointmentContentMapped = if (content != null && !appointments.isNullOrEmpty()) {
                viewModel.analytics.setAppointmentContextData(appointmentContent)
                viewModel.mapAppointmentTileContent(content.appointmentTile, appointments)
            }
            else {
               null
            }

        viewModel.analytics.setAppointmentContextData(appointmentContent)

        // Exactly one Loaded state is emitted per call, whatever the mapping outcome.
        flow.emit(
            BuyAHomeView.AppointmentPanel.Loaded(
                calendaringAppointmentContent = appointmentContent,
                appointmentInfoContent = content,
                appointmentTileMappedContent = appointmentContentMapped   // Can be null
            )
        )
    }
}
