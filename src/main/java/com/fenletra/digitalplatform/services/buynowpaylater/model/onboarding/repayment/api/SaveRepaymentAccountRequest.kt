/*
 * Request body for saving a repayment account choice.
 */
package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null; keys are bnplAccountNumber and accountNumber.
 */
data class SaveRepaymentAccountRequest(
    @SerializedName("bnplAccountNumber")
    val buyNowPayLaterAccountNumber: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
)
