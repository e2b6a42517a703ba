/*
 * Inputs for creating a QR deposit; creditCardNumber and agentId default to null, and every other
 * field must be supplied.
 */
package com.fenletra.qrcardless.business.data

data class QrCreateDepositData(
    val accountName: String,
    val accountNumber: String,
    val accountType: String,
    val linkageIndicator: String,
    val isDepositNow: Boolean,
    val isFirstTimePayment: Boolean,
    val transactionComment: String,
    val creditCardNumber: String? = null,
    val agentId: String? = null,
    val location: LocationData
)
