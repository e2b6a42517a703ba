/*
 * Market order result that carries only a list of vetting messages.
 */
package com.fenletra.netbank.business.investmenttrading.dto

data class MarketOrderHardVetting(
    val vetting: List<VettingMessageDescription>
) : MarketOrder
