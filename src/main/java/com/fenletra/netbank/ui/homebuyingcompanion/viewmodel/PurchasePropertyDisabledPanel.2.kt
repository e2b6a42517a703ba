package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<HomeBuyingSummary.PropertyPanelState>.purchasePropertyDisabledPanel(
    throwable: Throwable,
    viewModel: HomeBuyingSummaryViewModel
) {
    // The throwable is ignored; any failure shows the disabled panel.
    emit(HomeBuyingSummary.PropertyPanelState.DisablePropertiesPanel(viewModel.buyAHomeLumenMigrationFlag.variation()))
}
