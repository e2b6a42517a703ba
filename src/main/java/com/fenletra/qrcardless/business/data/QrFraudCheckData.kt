package com.fenletra.qrcardless.business.data

/**
 * Data class for fraud check input parameters
 *
 * @param category Transaction category
 * @param account Sender account information
 * @param transactionAmount Transaction amount as String (defaults to "0")
 * @param isFirstTimePayment Optional flag for first-time payment scenarios (defaults to null)
 *
 * Contains category, account, transactionAmount, and isFirstTimePayment parameters
 */
data class QrFraudCheckData(
    val category: String,
    val account: FraudCheckAccount,
    val transactionAmount: String = "0",
    val isFirstTimePayment: Boolean? = null
)
