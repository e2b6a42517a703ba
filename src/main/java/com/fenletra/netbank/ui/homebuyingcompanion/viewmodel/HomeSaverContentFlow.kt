/*
 * Emits one null to the collector and returns, so the flow carries exactly one value.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import kotlinx.coroutines.flow.FlowCollector

@Suppress("TooGenericExceptionCaught")
private class HomeSaverContentFlow {
    suspend operator fun invoke(collector : FlowCollector<Any?>) {
        with(collector) {
            emit(null)
        }
    }
}
