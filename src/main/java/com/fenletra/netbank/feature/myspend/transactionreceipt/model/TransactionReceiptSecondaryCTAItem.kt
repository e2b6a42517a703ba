/*
 * Holds a required short title and an optional Hint as a TransactionReceiptBaseItem.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

import com.fenletra.transactions.details.data.api.model.Hint

data class TransactionReceiptSecondaryCTAItem(val shortTitle: String, val hint: Hint?): TransactionReceiptBaseItem
