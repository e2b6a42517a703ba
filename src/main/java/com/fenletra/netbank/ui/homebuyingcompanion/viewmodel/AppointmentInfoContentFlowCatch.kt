package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents [FlowCollector.emit] when exception [e] occurs.
 */
private class AppointmentInfoContentFlowCatch {
    // The error is not reported; null is emitted in place of the appointment info content
    suspend operator fun FlowCollector<AppointmentInfoContent?>.invoke(e: Throwable) =
        emit(null)
}

/**
 * Used inside a catch operator: any upstream failure becomes a single null, so collectors treat
 * missing content like absent content.
 */
internal suspend fun FlowCollector<AppointmentInfoContent?>.appointmentInfoContentFlowCatch(e: Throwable) {
    emit(null)
}
