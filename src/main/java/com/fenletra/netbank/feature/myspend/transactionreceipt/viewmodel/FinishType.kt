/*
 * Closed set of finish outcomes; only FinishWithCategoryChange carries data, and its categoryName
 * may be null.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

internal sealed class FinishType {
    data class FinishWithCategoryChange(val transactionId: String, val transactionStatus: String, val categoryName: String?) :
        FinishType()

    data object FinishWithNoCategoryChange : FinishType()

    data object FinishFromBusinessCashFlow : FinishType()
}
