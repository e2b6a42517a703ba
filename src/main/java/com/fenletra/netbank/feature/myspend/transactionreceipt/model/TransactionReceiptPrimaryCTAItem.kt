/*
 * Bundles a required hint and category with an optional short title, an optional deprecated
 * transaction category, an optional hint detail and a self-service dispute flag into one
 * TransactionReceiptBaseItem.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

import com.fenletra.netbank.feature.category.Category
import com.fenletra.transactions.details.data.api.model.Hint
import com.fenletra.transactions.details.data.api.model.HintDetail
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category as DeprecatedCategory

/**
 * As a data class, equals, hashCode and copy cover all six properties, the flag included.
 */
data class TransactionReceiptPrimaryCTAItem(
    val shortTitle: String?,
    val hint: Hint,
    val category: Category,
    val transactionCategory: DeprecatedCategory?,
    val hintDetail: HintDetail?,
    val isSelfServiceDisputeEnabled: Boolean
): TransactionReceiptBaseItem
