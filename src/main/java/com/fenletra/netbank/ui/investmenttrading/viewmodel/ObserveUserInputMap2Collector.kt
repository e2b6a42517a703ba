/*
 * Collector behind ObserveUserInputMap2 that wraps each input string in a ValidInput and forwards
 * it downstream.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage.ValidInput

import kotlinx.coroutines.flow.FlowCollector

class ObserveUserInputMap2Collector(private val downstream: FlowCollector<ValidInput>,
        private val viewModel: OrderPadDomesticViewModel) : FlowCollector<String> {
   override suspend fun emit(value: String) {
      val collector: FlowCollector<ValidInput> = this.downstream;
      // The limit help text is read from the view model on every emission, so later content
      // changes show up; a null value becomes an empty string.
      val input: ValidInput = ValidInput(value, viewModel.orderPadContent.limitInputHelp ?: "");
      collector.emit(input);
   }
}
