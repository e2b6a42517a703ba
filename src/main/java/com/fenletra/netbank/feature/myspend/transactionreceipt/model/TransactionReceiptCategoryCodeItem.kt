/*
 * Receipt row that carries only a category code string.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

internal data class TransactionReceiptCategoryCodeItem(val categoryCode: String) :
    TransactionReceiptBaseItem
