/*
 * Holds one named market capability with its enabled flag and endpoint, built from response data.
 */
package com.fenletra.repository.investmenttrading.model

data class MarketRuleCapability(
    val name: String,
    val isEnabled: Boolean,
    val endpoint: String,
)
