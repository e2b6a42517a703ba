/*
 * Bridges untyped tile values to panel states on a wrapped collector. Each value received is cast
 * to a tile, paired with a cold flow that fetches the purchase property from the view model's home
 * buying model, and passed to mapPurchaseProperty with the hub content, insights content,
 * refinance flag and application. All panel states from that mapping are forwarded downstream.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// For each tile content, loads the purchased property and emits the mapped panel states;
// a failed load emits an error panel instead.
internal class PurchasePropertyFlowCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<HomeBuyingSummary.PropertyPanelState>,
    private val viewModel: HomeBuyingSummaryViewModel,
    private val hubContent: HomeBuyingContent,
    private val propertyInsightsInfoContent: PropertyInsightsInfoContent,
    private val isPersonalisationRefiStatus: Boolean,
    private val hubApplication: HomeBuyingApplication
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException here, before any fetch starts.
        val value = value as PurchasePropertyTileContent
        // emitAll suspends until the mapped flow completes, so one tile is fully handled before
        // emit returns.
        collector.emitAll(
            mapPurchaseProperty(
                flow<PurchasePropertyContent?> {
                    // The fetch runs only when the mapped flow is collected. A failure here skips
                    // mapPurchaseProperty: catch writes the error panel straight to the wrapped
                    // collector, and the inner flow ends without a value.
                    emit(viewModel.homeBuyingModel.getPurchaseProperty())
                }.catch { throwable ->
                    collector.emit(
                        HomeBuyingSummary.PropertyPanelState.PurchasePropertyError(
                            value,
                            viewModel.buyAHomeLumenMigrationFlag.variation()
                        )
                    )
                },
                viewModel,
                hubContent,
                propertyInsightsInfoContent,
                isPersonalisationRefiStatus,
                value,
                hubApplication
            )
        )
    }

}
