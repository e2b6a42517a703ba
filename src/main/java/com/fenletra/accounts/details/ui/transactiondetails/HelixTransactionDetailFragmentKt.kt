/*
 * Shared bundle and intent key for the parcelled TransactionItem.
 */
package com.fenletra.accounts.details.ui.transactiondetails

const val TRANSACTION_ITEM = "transactionItem"
