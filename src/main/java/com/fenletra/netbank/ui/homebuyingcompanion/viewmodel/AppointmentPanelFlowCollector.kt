/*
 * Turns each calendaring appointment into appointment panel states by collecting the view model's
 * appointment info content flow with an inner collector bound to that appointment.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointment
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents [FlowCollector.emit] operator.
 */
internal class AppointmentPanelFlowCollector(
    private val viewModel: BuyAHomeMainViewModel,
    private val flow: FlowCollector<BuyAHomeView.AppointmentPanel>
) : FlowCollector<CalendaringAppointment> {
    /**
     * Returns only once appointmentInfoContentFlow completes; each value it delivers yields one
     * panel emission.
     */
    override suspend fun emit(appointment: CalendaringAppointment) =
        viewModel.appointmentInfoContentFlow.collect(
            AppointmentPanelFlowInnerCollector(appointment, viewModel, flow)
        )
}
