/*
 * Holds the already formatted values a transactions screen shows, where period may be null.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.savings.smartsavings.ui.view.dashboard.models.TransactionUiTile

data class TransactionsUiInfo(
    val duration: DurationUi,
    val period: String?,
    val totalSaved: String,
    val transactions: List<TransactionUiTile>,
    val allowDurationChange: Boolean
) {
    /**
     * Computed once when the object is built rather than on each read, and an empty list gives
     * false.
     */
    val hasTransactions = !transactions.isEmpty()
}
