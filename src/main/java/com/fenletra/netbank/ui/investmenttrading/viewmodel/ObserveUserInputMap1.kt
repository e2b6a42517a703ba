/*
 * Turns a stream of user input strings into help messages: each string from upstream is passed to
 * the view model, and the resulting message is emitted downstream in the same order.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ObserveUserInputMap1(
    private val upstream: Flow<String>,
    private val viewModel: OrderPadDomesticViewModel
) : Flow<OrderPadInputHelpMessage> {

    override suspend fun collect(collector: FlowCollector<OrderPadInputHelpMessage>) {
        // Each call to collect starts a fresh collection of upstream through a new per-value
        // collector.
        upstream.collect(ObserveUserInputMap1Collector(collector, viewModel))
    }
}
