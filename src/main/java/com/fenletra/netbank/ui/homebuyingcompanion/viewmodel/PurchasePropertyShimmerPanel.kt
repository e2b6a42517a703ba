package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.FlowCollector

// Emits a shimmer placeholder for the purchased property panel
suspend fun FlowCollector<BuyAHomeView.PropertyPanelState>.emitShimmerPanel() {
    // The shimmer is always tagged Purchased, whichever tile or state comes before it.
    emit(
        BuyAHomeView.PropertyPanelState.ShimmerPanel(
            BuyAHomeView.PropertyStatus.Purchased
        )
    )
}
