/*
 * Body posted to validatePayAccount, naming the source and destination accounts by BSB, number and
 * product code, with a string amount and a TransferSchedule.
 */
package com.fenletra.helix.services.transfers

import com.google.gson.annotations.SerializedName

/**
 * Only fromDescription is nullable, so every other field must be supplied when the request is
 * built.
 */
data class ValidatePayAccountRequest
(
    @SerializedName("fromBsb") val fromBsb: String,
    @SerializedName("fromAccountNumber") val fromAccountNumber: String,
    @SerializedName("fromAccountProductCode") val fromAccountProductCode: String,
    @SerializedName("fromDescription") val fromDescription: String?,
    @SerializedName("toAccountName") val toAccountName: String,
    @SerializedName("toBsb") val toBsb: String,
    @SerializedName("toAccountNumber") val toAccountNumber: String,
    @SerializedName("toAccountProductCode") val toAccountProductCode: String,
    @SerializedName("toDescription") val toDescription: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("schedule") val schedule: TransferSchedule
)
