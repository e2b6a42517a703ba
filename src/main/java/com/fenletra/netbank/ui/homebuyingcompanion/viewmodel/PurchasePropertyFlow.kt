/*
 * Exposes a flow of purchased property tiles built from a flow of purchase property contents.
 * Collecting it collects the upstream with a new PurchasePropertyCollector wrapped around the
 * caller's collector, which converts and forwards each value. It keeps no state of its own, so
 * every collection starts the upstream again with the same constructor inputs.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchasePropertyFlow(
    private val upstream: Flow<PurchasePropertyContent>,
    private val viewModel: HomeBuyingSummaryViewModel,
    private val hubContent: HomeBuyingContent,
    private val propertyInsightsInfoContent: PropertyInsightsInfoContent,
    private val isPersonalisationRefiStatus: Boolean,
    private val propertyTileContent: PurchasePropertyTileContent,
    private val hubApplication: HomeBuyingApplication,
) : Flow<HomeBuyingSummary.PropertyPanelState.PurchasedPropertyTile> {
  /**
   * Returns only once the upstream completes; an exception from building or emitting a tile
   * reaches the caller.
   */
  override suspend fun collect(flowCollector: FlowCollector<HomeBuyingSummary.PropertyPanelState.PurchasedPropertyTile>) {
    upstream.collect(PurchasePropertyCollector<Any>(flowCollector, viewModel, hubContent,
        propertyInsightsInfoContent, isPersonalisationRefiStatus, propertyTileContent,
        hubApplication))
  }
}
