/*
 * Reacts to Unit triggers from an upstream flow by fetching home loan appointments through the
 * view model's calendaring model and emitting the result downstream; the trigger value itself
 * carries no data.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentStatus
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import kotlinx.coroutines.flow.FlowCollector

// On each trigger, loads the open and conflicting home loan appointments and passes them downstream.
class SpecialAppointmentCollector<T>(
  private val downstream: FlowCollector<CalendaringAppointmentContent>,
  private val viewModel: HomeBuyingSummaryViewModel,
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    // Each trigger makes a fresh call with the home loan type and the open and conflict status
    // values; nothing is cached between triggers.
    val calendaringAppointmentContent: CalendaringAppointmentContent =
        viewModel.calendaringAppointmentModel.getCalendaringAppointments(AppointmentType.HOME_LOAN_APPOINTMENT.value, listOf(AppointmentStatus.OPEN.value,
        AppointmentStatus.CONFLICT.value))
    downstream.emit(calendaringAppointmentContent)
  }
}
