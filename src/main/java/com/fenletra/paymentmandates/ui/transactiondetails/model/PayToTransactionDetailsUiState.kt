/*
 * State for the tile. isPayTo defaults to false, so nothing renders until the container sets it.
 */
package com.fenletra.paymentmandates.ui.transactiondetails.model

data class PayToTransactionDetailsUiState(
    val isPayTo: Boolean = false
)
