/*
 * Market order result that holds a hash plus the previous and current vetting message lists.
 */
package com.fenletra.netbank.business.investmenttrading.dto

data class MarketOrderSoftVetting(
    val hash: String,
    val previous: List<VettingMessageDescription>,
    val current: List<VettingMessageDescription>
) : MarketOrder
