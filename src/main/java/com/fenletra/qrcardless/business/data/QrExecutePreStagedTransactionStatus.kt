/*
 * Outcome of executing a pre-staged transaction; errors carry an optional type string.
 */
package com.fenletra.qrcardless.business.data

sealed interface QrExecutePreStagedTransactionStatus {
    data object Success: QrExecutePreStagedTransactionStatus
    data class Error(val errorType: String?) : QrExecutePreStagedTransactionStatus
}
