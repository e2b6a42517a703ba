package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup

/**
 * Data class representing an individual card sales record.
 */
data class CardSalesItem(
    val ageGroup: String,
    val amount: String,
)
