/*
 * Maps a flow of appointment content onto a collector of CalendaringAppointment values; it is not
 * itself a Flow and runs only when invoke is called.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointment
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MagicNumber")
class CalendaringAppointmentTransform(
    private val upstream: Flow<CalendaringAppointmentContent>
) {

    suspend fun invoke(collector: FlowCollector<CalendaringAppointment>) {
        // Suspends until upstream completes, emitting one wrapped appointment per content item.
        upstream.collect(CalendaringAppointmentCollector(collector))
    }
}
