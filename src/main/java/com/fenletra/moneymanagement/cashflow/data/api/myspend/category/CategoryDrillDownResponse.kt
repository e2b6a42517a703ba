/*
 * Gson-mapped drill-down response whose category name comes from its first transaction.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.category

import com.google.gson.annotations.SerializedName

import com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction.TransactionItem

class CategoryDrillDownResponse(
        @SerializedName("transactions")
        val transactionItems: List<TransactionItem>?
) {
    /**
     * Yields "" when the list is null, empty, or its first item's category is null.
     */
    val categoryName: String get() = transactionItems?.getOrNull(0)?.category ?: ""
}
