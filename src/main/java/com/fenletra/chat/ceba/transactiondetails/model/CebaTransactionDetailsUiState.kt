/*
 * View state for transaction details, with both flags false when omitted.
 */
package com.fenletra.chat.ceba.transactiondetails.model

data class CebaTransactionDetailsUiState(
    val shouldShowCeba: Boolean = false,
    val hasHelpSection: Boolean = false,
)
