/*
 * Immutable row for one category, pairing its formatted amount with accessibility text.
 */
package com.fenletra.businesscashflow.ui.model

data class PeriodDetailCategoryDataItem(
    val categoryName: String,
    val transactionCount: Int,
    val amountFormatted: String,
    val amountContentDescription: String,
)
