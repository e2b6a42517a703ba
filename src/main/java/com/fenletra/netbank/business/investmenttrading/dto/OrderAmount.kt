/*
 * Pairs an order value with an optional limit price and currency.
 */
package com.fenletra.netbank.business.investmenttrading.dto

data class OrderAmount(
    val orderValue: OrderValue,
    val limitPriceValue: String? = null,
    val currency: String? = null
)
