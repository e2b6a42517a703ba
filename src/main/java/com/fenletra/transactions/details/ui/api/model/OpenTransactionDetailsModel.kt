package com.fenletra.transactions.details.ui.api.model

/**
 * API model for Transaction Details Screen.
 */
data class OpenTransactionDetailsModel(

    // Data used To open the Transaction Details API
    val isFromBusinessCashFlowView: Boolean = false,
    val accountHash: String? = null,
    val businessCategoryId: String? = null,
    val transactionSubType: String? = null,
    val transactionIdentifier: String? = null,
    val productId: String,
    val transactionData: TransactionData,
    val businessCashflowExclusionFlag: Boolean? = null,
    val accountIdentifier: String? = null,

    val onBackClicked: Boolean = false,
    val hasHelpSection: Boolean = false
)
