/*
 * Pairs an order's context with its amount input as one order value.
 */
package com.fenletra.netbank.business.investmenttrading.dto

data class InvestmentOrder(
    val context: OrderContext,
    val input: OrderAmount
)
