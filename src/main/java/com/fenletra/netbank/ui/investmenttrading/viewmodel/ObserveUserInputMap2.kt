/*
 * Pairs each upstream input string with the order pad's limit help text as a ValidInput, one
 * emission per input, with the per-value work done by ObserveUserInputMap2Collector.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage.ValidInput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ObserveUserInputMap2(
    private val upstream: Flow<String>,
    private val viewModel: OrderPadDomesticViewModel
) : Flow<ValidInput> {

    override suspend fun collect(collector: FlowCollector<ValidInput>) {
        upstream.collect(ObserveUserInputMap2Collector(collector, viewModel))
    }
}
