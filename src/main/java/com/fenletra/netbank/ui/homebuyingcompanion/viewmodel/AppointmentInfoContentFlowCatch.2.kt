package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used inside a catch operator: any upstream failure becomes a single null, so collectors treat
 * missing content like absent content.
 */
internal suspend fun FlowCollector<AppointmentInfoContent?>.appointmentInfoContentFlowCatch(e: Throwable) {
    emit(null)
}
