/*
 * Gives an untyped upstream a Boolean? view by collecting it through WatchlistStockCollector for
 * the given model.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WatchlistStockFlow(
    private val upstream: Flow<Any?>,
    private val model: CommSecDomesticAssetOverviewViewModel
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // The upstream is collected anew for each collector.
        upstream.collect(WatchlistStockCollector(collector, model))
    }
}
