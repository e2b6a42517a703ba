/*
 * Turns each calendaring appointment into appointment panel states by collecting the view model's
 * appointment info content flow and emitting one Loaded panel per info value to the wrapped
 * collector. Tile content is mapped only when both the info and a non-empty appointment list
 * exist; otherwise the panel still goes out with null mapped content.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointment
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.FlowCollector

internal class AppointmentPanelCollector(
    private val viewModel: HomeBuyingSummaryViewModel,
    private val flow: FlowCollector<HomeBuyingSummary.AppointmentPanel>
) : FlowCollector<CalendaringAppointment> {

    /**
     * This suspends until appointmentInfoContentFlow finishes, so a later appointment is handled
     * only after the previous inner collection ends; inside the anonymous collector, `it` still
     * refers to this outer appointment.
     */
    override suspend fun emit(it: CalendaringAppointment) {
        viewModel.appointmentInfoContentFlow.collect(
            object : FlowCollector<AppointmentInfoContent?> {
                override suspend fun emit(value: AppointmentInfoContent?) {
                    val calendaringAppointmentContent = it.calendaringAppointmentContent
                    val appointments = calendaringAppointmentContent?.appointments
                    // Example: null info, or an appointments list of size 0, gives mappedContent
                    // null, yet a Loaded panel is still emitted carrying the raw calendaring
                    // content and the info.
                    val mappedContent = if (
                        value != null && appointments != null && appointments.isNotEmpty()
                    ) {
                        viewModel.homeBuyingSummaryAnalytics.setAppointmentContextData(calendaringAppointmentContent)
                        viewModel.mapAppointmentTileContent(
                            appointmentTile = value.appointmentTile,
                            appointments = appointments
                        )
                    } else null

                    viewModel.homeBuyingSummaryAnalytics.setAppointmentContextData(calendaringAppointmentContent)
                    flow.emit(
                        HomeBuyingSummary.AppointmentPanel.Loaded(
                            calendaringAppointmentContent,
                            value,
                            mappedContent
                        )
                    )
                }
            }
        )
    }
}
