/*
 * Serializable arguments for the category summary list; period defaults to "month" and position to
 * -1.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import java.io.Serializable

internal data class CategorySummaryListArguments(
    val summaryData: CategorySummaryData,
    val startDate: String,
    val period: String = "month",
    val position: Int = -1
) : Serializable
