package com.fenletra.assistant.business.model

/**
 * Spend, income and investment amounts for a cash-flow widget; saving may be null.
 */
data class CashFlowItem(
    val spend: Double,
    val income: Double,
    val investment: Double,
    val saving: Double?
)
