/*
 * Header item whose date and amounts are preformatted strings; cycle time frame and average amount
 * default to null.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.model

import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame

data class CategoryHeaderItem(
    val date: String,
    val amount: String,
    val categoryType: CategoryType,
    val cycleTimeFrame: CycleTimeFrame? = null,
    val averageAmount: String? = null,
) : CategoryBaseItem()
