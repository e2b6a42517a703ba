/*
 * Holds a category's internal name, display name and debit/credit direction as a
 * TransactionReceiptBaseItem; only categoryName can be reassigned after construction.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

import com.fenletra.recategorisation.ui.api.ChangeCategoryNav

data class TransactionReceiptChangeCategoryItem(
    var categoryName: String,
    val categoryDisplayName: String,
    val debitCredit: ChangeCategoryNav.Constants.DebitCredit
) : TransactionReceiptBaseItem
