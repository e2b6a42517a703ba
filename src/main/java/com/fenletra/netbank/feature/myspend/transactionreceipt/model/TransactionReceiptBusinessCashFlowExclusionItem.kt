/*
 * Receipt row for the business cash-flow exclusion setting, with loading and divider state.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

internal data class TransactionReceiptBusinessCashFlowExclusionItem(
    val excluded: Boolean,
    val isLoading: Boolean,
    val hideTopDivider: Boolean
) : TransactionReceiptBaseItem
