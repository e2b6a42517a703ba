/*
 * Payment validation request in a flat shape: both accounts are given by BSB, account number and
 * product code, and the amount is a plain string rather than an Amount object.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class ValidatePaymentRequestLegacy(
    /* From account */
    @SerializedName("fromBsb")
    val fromBsb: String?,
    @SerializedName("fromAccountNumber")
    val fromAccountNumber: String,
    @SerializedName("fromAccountProductCode")
    val fromAccountProductCode: String,
    @SerializedName("fromDescription")
    val fromDescription: String,
    /* To account */
    @SerializedName("toAccountName")
    val toAccountName: String,
    @SerializedName("toBsb")
    val toBsb: String,
    @SerializedName("toAccountNumber")
    val toAccountNumber: String,
    @SerializedName("toAccountProductCode")
    val toAccountProductCode: String?,
    @SerializedName("toDescription")
    val toDescription: String,
    /* Payment details */
    @SerializedName("amount")
    val amount: String,
    @SerializedName("schedule")
    val schedule: Schedule,
)
