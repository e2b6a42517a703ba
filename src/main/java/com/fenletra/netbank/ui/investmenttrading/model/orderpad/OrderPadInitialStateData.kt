/*
 * Initial order-pad state, which carries only the title to show.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderpad

data class OrderPadInitialStateData(
    val title: String,
)
