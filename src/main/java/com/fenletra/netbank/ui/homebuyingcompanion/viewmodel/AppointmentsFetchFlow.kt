/*
 * Wraps a Unit flow so that collecting it routes each upstream emission through
 * AppointmentsFetchCollector, giving one appointments result per emission.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MagicNumber")
class AppointmentsFetchFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: BuyAHomeMainViewModel
) : Flow<CalendaringAppointmentContent> {

    override suspend fun collect(collector: FlowCollector<CalendaringAppointmentContent>) {
        // Nothing is fetched until collect is called, and each call starts a new upstream
        // collection.
        upstream.collect(AppointmentsFetchCollector(collector, viewModel))
    }
}
