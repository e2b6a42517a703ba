/*
 * Turns a stream of purchase-property tiles into property panel states. For each tile, the
 * main-view version fetches the purchase property from the home buying model inside an inner flow.
 * If that fetch fails, it sends a tile-specific error panel to the outer collector; otherwise it
 * forwards whatever mapPurchaseProperty produces. The summary-view version hands each source value
 * to a PurchasePropertyFlowCollector that writes into the calling collector.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.FlowCollector

fun purchasePropertyTransform(
    source: Flow<Any?>,
    model: BuyAHomeMainViewModel,
    hubContent: HomeBuyingContent,
    propertyInsightsInfoContent: PropertyInsightsInfoContent,
    isPersonalisationRefiStatus: Boolean,
    hubApplication: HomeBuyingApplication
): Flow<BuyAHomeView.PropertyPanelState> = flow {
    // Tiles are handled one at a time, so the next tile is not taken until the current tile's
    // mapped flow finishes emitting. Every value must be a PurchasePropertyTileContent, or the
    // cast throws.
    source.collect { tile ->
        val tileC: PurchasePropertyTileContent = tile as PurchasePropertyTileContent

        // The fetch sits in its own flow so that catch covers only getPurchaseProperty, not the
        // mapping applied after it.
        val result = flow {
            emit(model.homeBuyingModel.getPurchaseProperty())
        }.catch {
            // A failed lookup is reported straight to the outer panel flow as an error panel
            this@flow.emit(
                BuyAHomeView.PropertyPanelState.PurchasePropertyError(tileC)
            )
        }

        // Mapping the purchase property into an appropriate panel state
        emitAll(
            result.mapPurchaseProperty(
                model,
                hubContent,
                propertyInsightsInfoContent,
                isPersonalisationRefiStatus,
                tileC,
                hubApplication
            )
        )
    }
}

internal suspend inline fun FlowCollector<HomeBuyingSummary.PropertyPanelState>.purchasePropertyTransform(
    value: Flow<Any?>,
    viewModel: HomeBuyingSummaryViewModel,
    hubContent: HomeBuyingContent,
    propertyInsightsInfoContent: PropertyInsightsInfoContent,
    isPersonalisationRefiStatus: Boolean,
    hubApplication: HomeBuyingApplication
) {
    // Each source value is passed to this collector, which emits into the receiver of this
    // function.
    value.collect(PurchasePropertyFlowCollector(this@purchasePropertyTransform, viewModel, hubContent,propertyInsightsInfoContent, isPersonalisationRefiStatus, hubApplication))
}
