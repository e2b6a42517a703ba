package com.fenletra.netbank.data.services.payments.dto

/**
 * The payee details sent to check the account name against the BSB and account number.
 */
data class PayeeConfirmationRequest(
    val accountName: String,
    val bsb: String,
    val accountNumber: String
)
