/*
 * Turns a flow of Unit triggers into a flow of appointment content by collecting the upstream
 * through a SpecialAppointmentCollector created anew for each collection.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialAppointmentFlow(
  private val upstream: Flow<Unit>,
  private val viewModel: HomeBuyingSummaryViewModel,
) : Flow<CalendaringAppointmentContent> {
  override suspend fun collect(flowCollector: FlowCollector<CalendaringAppointmentContent>) {
    upstream.collect(SpecialAppointmentCollector<Any>(flowCollector, viewModel))
  }
}
