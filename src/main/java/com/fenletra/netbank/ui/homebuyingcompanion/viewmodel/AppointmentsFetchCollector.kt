/*
 * Turns each upstream signal into a fresh appointments fetch. The incoming value is ignored, and
 * the view model's appointment model is asked for home-loan appointments in open or conflict
 * status; that result is then forwarded downstream.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentStatus
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MagicNumber")
class AppointmentsFetchCollector<T>(
    private val unsafeFlow: FlowCollector<CalendaringAppointmentContent>,
    private val viewModel: BuyAHomeMainViewModel
) : FlowCollector<T> {

    /**
     * The value is never read, so every emission of any type triggers one more fetch and one
     * downstream emit, in arrival order.
     */
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            viewModel.calendaringAppointmentModel.getCalendaringAppointments(
                AppointmentType.HOME_LOAN_APPOINTMENT.value,
                listOf(AppointmentStatus.OPEN.value, AppointmentStatus.CONFLICT.value)
            )
        )
    }
}
