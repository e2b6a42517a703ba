/*
 * Holds only the description text for the not-posted receipt row of the hint detail list.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.model

data class TransactionHintDetailReceiptNotPostedItem(
    val description: String,
) : TransactionHintDetailBaseItem()
