/*
 * Pairs an enabled flag with an endpoint string for one marketplace capability.
 */
package com.fenletra.netbank.business.investmenttrading.dto

data class MarketPlaceCapability(
    val isEnabled: Boolean,
    val endpoint: String
)
