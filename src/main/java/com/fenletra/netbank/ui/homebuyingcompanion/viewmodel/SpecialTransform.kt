/*
 * Lets a collector of calendaring appointments pull directly from a flow of appointment content.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointment
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps each appointment content from upstream into a CalendaringAppointment.
public suspend fun FlowCollector<CalendaringAppointment>.transformAppointments(
  upstream: Flow<CalendaringAppointmentContent>) {
  // The receiver becomes the downstream, so this suspends until upstream completes, emitting one
  // wrapped appointment per content value.
  upstream.collect(SpecialTransformCollector<Any>(this))
}
