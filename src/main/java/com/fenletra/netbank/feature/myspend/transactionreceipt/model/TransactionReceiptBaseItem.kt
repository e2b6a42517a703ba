/*
 * Sealed marker type shared by every receipt list row model.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

internal sealed interface TransactionReceiptBaseItem
