/*
 * Emits one shimmer panel for a purchased property, tagged with the view model's migration flag
 * variation.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<HomeBuyingSummary.PropertyPanelState>.purchasePropertyShimmer(
    viewModel: HomeBuyingSummaryViewModel
) {
    // The variation is read on each call, so the panel reflects its value at that moment.
    emit(
        HomeBuyingSummary.PropertyPanelState.ShimmerPanel(
            HomeBuyingSummary.PropertyStatus.Purchased,
            viewModel.buyAHomeLumenMigrationFlag.variation()
        )
    )
}
