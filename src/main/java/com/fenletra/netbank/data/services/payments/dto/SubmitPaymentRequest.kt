/*
 * Request body for submitting a payment, serialized by Gson. It carries source and destination
 * account details, the amount, a schedule, a receipt number and a signature.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

/**
 * The amount is sent as a string, not a number. The paymentSignature property goes out under the
 * JSON key "signature". fromBsb and toAccountProductCode may be null; with Gson's default
 * settings, null fields are left out of the JSON.
 */
data class SubmitPaymentRequest(@SerializedName("fromBsb") val fromBsb: String?,
                                @SerializedName("fromAccountNumber") val fromAccountNumber: String,
                                @SerializedName("fromAccountProductCode") val fromAccountProductCode: String,
                                @SerializedName("fromDescription") val fromDescription: String,
                                @SerializedName("toAccountName") val toAccountName: String,
                                @SerializedName("toBsb") val toBsb: String,
                                @SerializedName("toAccountNumber") val toAccountNumber: String,
                                @SerializedName("toAccountProductCode") val toAccountProductCode: String?,
                                @SerializedName("toDescription") val toDescription: String,
                                @SerializedName("amount") val amount: String,
                                @SerializedName("schedule") val schedule: Schedule,
                                @SerializedName("receiptNumber") val receiptNumber: String,
                                @SerializedName("signature") val paymentSignature: String,
                                @SerializedName("addAccountToAddressBook") val addAccountToAddressBook: Boolean)
