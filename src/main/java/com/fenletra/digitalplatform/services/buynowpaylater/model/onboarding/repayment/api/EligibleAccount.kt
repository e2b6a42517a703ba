/*
 * One repayment-eligible account, parsed by Gson from JSON.
 */
package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so missing keys leave null.
 */
data class EligibleAccount(
    @SerializedName("accountNumberHash")
    val accountNumberHash: String?,
    @SerializedName("isRepaymentAccountSelected")
    val isRepaymentAccountSelected: Boolean?,
)
