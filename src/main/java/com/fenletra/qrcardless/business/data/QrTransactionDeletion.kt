/*
 * Outcome of deleting a QR transaction, as Success or Error, neither carrying data.
 */
package com.fenletra.qrcardless.business.data

interface QrTransactionDeletion {
    data object Success: QrTransactionDeletion
    data object Error: QrTransactionDeletion
}
