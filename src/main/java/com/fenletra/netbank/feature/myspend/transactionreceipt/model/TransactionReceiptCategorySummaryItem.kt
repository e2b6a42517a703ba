/*
 * Receipt row summarising spending for a category by name and amount; the Category object itself
 * may be absent.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

internal data class TransactionReceiptCategorySummaryItem(
    val categoryName: String,
    val category: Category?,
    val amount: Double
) : TransactionReceiptBaseItem
