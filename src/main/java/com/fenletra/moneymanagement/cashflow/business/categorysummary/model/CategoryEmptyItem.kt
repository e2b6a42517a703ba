/*
 * A category item carrying only its category type and date.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.model

import java.time.LocalDate

data class CategoryEmptyItem(
    val categoryType: CategoryType,
    val date: LocalDate,
) : CategoryBaseItem()
