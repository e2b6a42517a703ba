/*
 * Request body for looking up eligible accounts.
 */
package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api

import com.google.gson.annotations.SerializedName

/**
 * Sent under the key bnplAccountNumber.
 */
data class EligibleAccountRequest(
    @SerializedName("bnplAccountNumber") val accountNumber: String,
)
