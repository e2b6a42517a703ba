/*
 * Builds a purchased-property tile state for each PurchasePropertyContent received. It logs an
 * analytics event, asks the view model for a property insights tile state, and emits a
 * PurchasedPropertyTile combining the fixed tile content, the received content, the purchaser flag
 * and the insights state. The constructor values are fixed for the instance, so every emission
 * reuses the same hub content, insights content and application.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MagicNumber")
class PurchasedPropertyTileCollector<T>(
    private val unsafeFlow: FlowCollector<BuyAHomeView.PropertyPanelState.PurchasedPropertyTile>,
    private val viewModel: BuyAHomeMainViewModel,
    private val hubContent: HomeBuyingContent,
    private val propertyInsightsInfoContent: PropertyInsightsInfoContent,
    private val isPersonalisationRefiStatus: Boolean,
    private val propertyTileContent: PurchasePropertyTileContent,
    private val hubApplication: HomeBuyingApplication
) : FlowCollector<T> {

    /**
     * T is unchecked: a value of any other type makes the cast throw ClassCastException before
     * analytics are logged or anything is emitted.
     */
    override suspend fun emit(value: T) {
        (value as PurchasePropertyContent).let { purchasePropertyContent ->
            viewModel.analytics.logPurchasePropertyAnalytics()

            // The third argument is the literal true for every tile built here, while the
            // refinance flag comes from the constructor.
            val insightsState = viewModel.getPropertyInsightsTileViewState(
                hubContent,
                propertyInsightsInfoContent,
                true,
                isPersonalisationRefiStatus
            )

            // If the insights state is not a PropertyInsightsTile, the as? cast yields null and
            // the tile is emitted with no insights.
            unsafeFlow.emit(
                BuyAHomeView.PropertyPanelState.PurchasedPropertyTile(
                    propertyTileContent,
                    purchasePropertyContent,
                    viewModel.isPurchaser(hubApplication),
                    insightsState as? BuyAHomeView.PropertyPanelState.PropertyInsightsTile
                )
            )
        }
    }
}
