/*
 * Pairs a product id with its analytics id as an immutable value.
 */
package com.fenletra.investinghub.business.home

data class InvestingHubMapping(
    val productId: String,
    val analyticsId: String,
)
