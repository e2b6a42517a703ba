/*
 * Per-category spend figures with an optional legacy category and an optional resolved transaction
 * category; every field may be null.
 */
package com.fenletra.moneymanagement.cashflow.business.spendcategories

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

data class SpendCategory(
    val transactionCount: Int?,
    val spendDelta: Int?,
    val totalSpend: Double?,
    val legacyCategory: CategoryDto?,
    val transactionCategory: Category?
)
