package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation

/**
 * Represents the card sales amount for a suburb.
 */
data class CardSalesItem(
    val suburbName: String,
    val amount: String
)
