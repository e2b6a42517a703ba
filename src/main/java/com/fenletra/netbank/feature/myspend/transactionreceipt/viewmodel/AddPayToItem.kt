package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBaseItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPayToItem

/**
 * Inserts the PayTo item at index zero so it renders above every other receipt item. The same
 * mutable list is then pushed into the view state, so callers must not mutate it afterwards.
 */
internal suspend fun TransactionReceiptViewModel.addPayToItem(
    receiptBaseItems: MutableList<TransactionReceiptBaseItem>
) {
    // Add the CTA to the current view state list
    receiptBaseItems.add(0, TransactionReceiptPayToItem(ctaItem = getPayToCta()))
    // Display the CTA
    updateViewState { it.copy(receiptItems = receiptBaseItems) }
}
