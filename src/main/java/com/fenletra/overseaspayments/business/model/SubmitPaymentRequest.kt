/*
 * Holds the encrypted payment payload and whether to save the beneficiary.
 */
package com.fenletra.overseaspayments.business.model

data class SubmitPaymentRequest(
    val encryptedData: String,
    val saveBeneficiary: Boolean,
)
