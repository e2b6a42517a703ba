/*
 * Groups a category's spend cycles with its frequency, limit and optional average figures.
 */
package com.fenletra.categorybudget.business.model

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/**
 * The category is held twice, as a required CategoryDto and an optional Category; the average and
 * month count may be null.
 */
data class CategorySpendHistory(
    val category: CategoryDto,
    val transactionCategory: Category?,
    val frequency: Frequency,
    val amountLimit: Double,
    val cycles: List<CategorySpendCycle>,
    val categoryAverage: Double?,
    val numberOfMonthsAccounted: Int?
)
