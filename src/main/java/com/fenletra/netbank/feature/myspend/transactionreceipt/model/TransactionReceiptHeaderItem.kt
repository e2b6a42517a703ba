/*
 * Holds amount, description, status and id strings plus two optional values of two different
 * Category types, as a TransactionReceiptBaseItem.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

import com.fenletra.netbank.feature.category.Category

data class TransactionReceiptHeaderItem(
    val category: Category?,
    val amount: String,
    val description: String,
    val transactionStatus: String,
    val transactionId: String,
    val transactionCategory: com.fenletra.moneymanagement.transactioncategories.business.api.model.Category? = null
) : TransactionReceiptBaseItem {
    /**
     * Read from category on every access, so it is null whenever category is null.
     */
    val categoryNameRes: Int?
        get() = category?.categoryNameRes
}
