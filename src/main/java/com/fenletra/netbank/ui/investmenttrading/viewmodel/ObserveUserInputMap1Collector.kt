/*
 * Collector behind ObserveUserInputMap1 that converts one input string into one help message, so
 * every upstream value yields exactly one downstream emission.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage

import kotlinx.coroutines.flow.FlowCollector

class ObserveUserInputMap1Collector(private val downstream: FlowCollector<OrderPadInputHelpMessage>,
        private val viewModel: OrderPadDomesticViewModel) : FlowCollector<String> {
   override suspend fun emit(value: String) {
      val collector: FlowCollector<OrderPadInputHelpMessage> = this.downstream;
      // If building the message throws, nothing is emitted for this value and the failure ends the
      // whole collection.
      val message: OrderPadInputHelpMessage = viewModel.getInputHelpMessage(value);
      collector.emit(message);
   }
}
