/*
 * Forwards each appointment content downstream wrapped in a new CalendaringAppointment, producing
 * exactly one output per input with no filtering or state.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointment
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import kotlinx.coroutines.flow.FlowCollector

class SpecialTransformCollector<T>(
  private val downstream: FlowCollector<CalendaringAppointment>,
) : FlowCollector<CalendaringAppointmentContent> {
  override suspend fun emit(value: CalendaringAppointmentContent) {
    downstream.emit(CalendaringAppointment(value))
  }
}
