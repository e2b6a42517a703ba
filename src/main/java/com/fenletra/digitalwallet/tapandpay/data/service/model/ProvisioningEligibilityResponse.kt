/*
 * Gson-parsed reply to a card provisioning eligibility check, where every field is nullable and
 * callers must handle absent values.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "card" fills account, and the timeout key is also read with a capital first letter.
 */
data class ProvisioningEligibilityResponse(
    @SerializedName("isEligible") val isEligible: Boolean?,
    @SerializedName("card") val account: Account?,
    @SerializedName(value = "provisionTimeoutInMinutes", alternate = ["ProvisionTimeoutInMinutes"]) val provisionTimeoutInMinutes: Int?
)
