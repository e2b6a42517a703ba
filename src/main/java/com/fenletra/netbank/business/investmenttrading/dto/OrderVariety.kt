/*
 * Lists the market and limit order varieties, each with its string value.
 */
package com.fenletra.netbank.business.investmenttrading.dto

enum class OrderVariety(val value: String) {
    MarketOrder("marketOrder"),
    LimitOrder("limitOrder")
}
