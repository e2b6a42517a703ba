/*
 * Turns each purchase property content from an upstream flow into a purchased property tile for
 * the home buying summary. For every value, emit logs analytics and asks the view model for a
 * property insights panel state. It then combines that state with the fixed tile content, the
 * purchaser status and a migration flag variation, and emits the tile downstream. The constructor
 * inputs stay the same for the collector's life, so only the incoming content differs between
 * tiles.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.FlowCollector

// Maps each purchase property content to a purchased property tile and passes it downstream.
class PurchasePropertyCollector<T>(
    private val downstream: FlowCollector<HomeBuyingSummary.PropertyPanelState.PurchasedPropertyTile>,
    private val viewModel: HomeBuyingSummaryViewModel,
    private val hubContent: HomeBuyingContent,
    private val propertyInsightsInfoContent: PropertyInsightsInfoContent,
    private val isPersonalisationRefiStatus: Boolean,
    private val propertyTileContent: PurchasePropertyTileContent,
    private val hubApplication: HomeBuyingApplication,
) : FlowCollector<PurchasePropertyContent> {
  override suspend fun emit(value: PurchasePropertyContent) {
    // Analytics are logged once per received value, before any state is built, so a failure later
    // in emit still leaves the event logged.
    viewModel.homeBuyingSummaryAnalytics.logPurchasePropertyAnalytics()
    val propertyPanelState: HomeBuyingSummary.PropertyPanelState = viewModel.getPropertyInsightsTileViewState(
      hubContent,
      propertyInsightsInfoContent,
      true,
      isPersonalisationRefiStatus
    )
    // If the view model returns any panel state other than a property insights tile, the safe cast
    // passes null rather than throwing.
    val emission = HomeBuyingSummary.PropertyPanelState.PurchasedPropertyTile(
      propertyTileContent,
      value,
      viewModel.isPurchaser(hubApplication),
      propertyPanelState as? HomeBuyingSummary.PropertyPanelState.PropertyInsightsTile,
      viewModel.buyAHomeLumenMigrationFlag.variation()
    )
    // Suspends until downstream has handled the tile, so the next upstream value is not processed
    // before then.
    downstream.emit(emission)
  }
}
