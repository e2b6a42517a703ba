/*
 * Emits a disabled properties panel state into the collector it extends when a panel flow fails,
 * rather than rethrowing. The summary-screen variant also tags that state with the migration
 * flag's variation.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.FlowCollector
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

// On any error in the panel flow, the properties panel is disabled
suspend fun FlowCollector<BuyAHomeView.PropertyPanelState>.emitDisabledPanel(e: Throwable) {
    emit(BuyAHomeView.PropertyPanelState.DisablePropertiesPanel)
}

internal suspend inline fun FlowCollector<HomeBuyingSummary.PropertyPanelState>.purchasePropertyDisabledPanel(
    throwable: Throwable,
    viewModel: HomeBuyingSummaryViewModel
) {
    // The flag variation is read from the view model when this state is emitted.
    emit(HomeBuyingSummary.PropertyPanelState.DisablePropertiesPanel(viewModel.buyAHomeLumenMigrationFlag.variation()))
}
