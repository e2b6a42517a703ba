/*
 * Immutable snapshot of one category's spending in a cycle: frequency, days left, currency, limit,
 * amounts, optional negative-spend text and its transactions.
 */
package com.fenletra.categorybudget.business.model

import com.fenletra.business.dto.Currency
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/**
 * amountSpent is non-null while amountLimit and amountLeft may be null, so spending is always
 * present.
 */
data class CategoryTransactionSummary(
    val frequency: Frequency,
    val cycleDaysLeft: Int,
    val category: CategoryDto,
    val transactionCategory: Category?,

    val currency: Currency?,

    val amountLimit: Double?,
    val amountSpent: Double,
    val amountLeft: Double?,

    val negativeSpendSummary: String?,

    val transactions: List<CategoryTransaction>,
)
