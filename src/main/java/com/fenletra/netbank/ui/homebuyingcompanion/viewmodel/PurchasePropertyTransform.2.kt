package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<HomeBuyingSummary.PropertyPanelState>.purchasePropertyTransform(
    value: Flow<Any?>,
    viewModel: HomeBuyingSummaryViewModel,
    hubContent: HomeBuyingContent,
    propertyInsightsInfoContent: PropertyInsightsInfoContent,
    isPersonalisationRefiStatus: Boolean,
    hubApplication: HomeBuyingApplication
) {
    // Upstream values are forwarded to a collector that loads each tile's property and emits its
    // panel states into this collector.
    value.collect(PurchasePropertyFlowCollector(this@purchasePropertyTransform, viewModel, hubContent,propertyInsightsInfoContent, isPersonalisationRefiStatus, hubApplication))
}
