/*
 * Body that submits a payment: encrypted data and a flag to save the beneficiary.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class SubmitPaymentRequestDto(
    @field:SerializedName("encryptedData")
    val encryptedData: String,

    @field:SerializedName("saveBeneficiary")
    val saveBeneficiary: Boolean
)
