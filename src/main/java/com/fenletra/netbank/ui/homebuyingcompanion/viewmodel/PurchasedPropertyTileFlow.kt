/*
 * Adapts a flow of PurchasePropertyContent into a flow of PurchasedPropertyTile states. It
 * collects the upstream through a PurchasedPropertyTileCollector built from the values captured
 * here. Nothing is logged or emitted until collect is called. Each call to collect starts a new
 * upstream collection with a new collector, so analytics are logged again for every collection.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MagicNumber")
class PurchasedPropertyTileFlow(
    private val upstream: Flow<PurchasePropertyContent>,
    private val viewModel: BuyAHomeMainViewModel,
    private val hubContent: HomeBuyingContent,
    private val propertyInsightsInfoContent: PropertyInsightsInfoContent,
    private val isPersonalisationRefiStatus: Boolean,
    private val propertyTileContent: PurchasePropertyTileContent,
    private val hubApplication: HomeBuyingApplication
) : Flow<BuyAHomeView.PropertyPanelState.PurchasedPropertyTile> {

    override suspend fun collect(collector: FlowCollector<BuyAHomeView.PropertyPanelState.PurchasedPropertyTile>) {
        // The same captured values feed every collection, so two collectors of this flow get tiles
        // built from identical hub content, insights content and application.
        upstream.collect(
            PurchasedPropertyTileCollector(
                collector,
                viewModel,
                hubContent,
                propertyInsightsInfoContent,
                isPersonalisationRefiStatus,
                propertyTileContent,
                hubApplication
            )
        )
    }
}
