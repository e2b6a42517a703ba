/*
 * Wraps a flow of user input as a cold flow of help messages. Every collect starts a fresh
 * upstream collection and routes each item through UserInputHelpMessageCollector, so items keep
 * their order.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.ui.investmenttrading.view.contract.UserInput
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInputHelpMessageFlow(
    private val upstream: Flow<UserInput>,
    private val viewModel: OrderPadViewModel
) : Flow<OrderPadInputHelpMessage> {
    override suspend fun collect(collector: FlowCollector<OrderPadInputHelpMessage>) {
        upstream.collect(collector = UserInputHelpMessageCollector(collector = collector, viewModel = viewModel))
    }
}
