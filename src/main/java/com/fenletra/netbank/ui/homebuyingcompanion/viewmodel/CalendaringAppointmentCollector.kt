/*
 * Wraps each appointment content value it receives in a CalendaringAppointment and forwards that
 * to the downstream collector.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointment
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MagicNumber")
class CalendaringAppointmentCollector<T>(
    private val collector: FlowCollector<CalendaringAppointment>
) : FlowCollector<T> {
    /**
     * T is unchecked, so any value that is not a CalendaringAppointmentContent makes the cast
     * throw ClassCastException before anything is emitted.
     */
    override suspend fun emit(value: T) {
        (value as CalendaringAppointmentContent).let {
            collector.emit(
                CalendaringAppointment(
                    it
                )
            )
        }
    }
}
