package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView.ApplicationTrackerState
import kotlinx.coroutines.flow.FlowCollector

// Any failure of the tracker flow is shown as the strategic tracker error state.
internal suspend fun windowCompactTrackerFlowError(
    collector: FlowCollector<ApplicationTrackerState>,
    e: Throwable
) {
    // The throwable is not inspected; every failure, including a missing document number, maps to
    // the same state.
    collector.emit(ApplicationTrackerState.AppStrategicTracker.ErrorState)
}
