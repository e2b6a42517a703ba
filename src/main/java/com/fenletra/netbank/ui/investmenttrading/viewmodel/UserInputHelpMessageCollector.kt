/*
 * Adapts a downstream collector of help messages into a collector of user input. Each received
 * value is turned into a help message by the view model and forwarded at once, in the same
 * coroutine.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.ui.investmenttrading.view.contract.UserInput
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage

import kotlinx.coroutines.flow.FlowCollector

class UserInputHelpMessageCollector<T : UserInput>(
    private val collector: FlowCollector<OrderPadInputHelpMessage>,
    private val viewModel: OrderPadViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value = viewModel.getInputHelpMessage(input = value.input, regularSwitchOn = value.regularSwitchOn))
    }
}
