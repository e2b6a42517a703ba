/*
 * Puts a help message and a ValidInput into one Pair, in that order, doing no checks so both
 * values travel together.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadInputHelpMessage.ValidInput

private fun pairHelpMessageWithInput(
    it: OrderPadInputHelpMessage,
    userInput: ValidInput
): Pair<OrderPadInputHelpMessage, ValidInput> {
    return Pair(it, userInput)
}
