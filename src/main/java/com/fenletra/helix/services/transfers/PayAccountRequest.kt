package com.fenletra.helix.services.transfers

import com.google.gson.annotations.SerializedName

/**
 * Request to pay an account.
 */
data class PayAccountRequest(

    @SerializedName("fromBsb")
    val fromBsb: String,

    @SerializedName("fromAccountNumber")
    val fromAccountNumber: String,

    @SerializedName("fromAccountProductCode")
    val fromAccountProductCode: String,

    @SerializedName("fromDescription")
    val fromDescription: String?,

    @SerializedName("toAccountName")
    val toAccountName: String,

    @SerializedName("toBsb")
    val toBsb: String,

    @SerializedName("toAccountNumber")
    val toAccountNumber: String,

    @SerializedName("toAccountProductCode")
    val toAccountProductCode: String,

    @SerializedName("toDescription")
    val toDescription: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("receiptNumber")
    val receiptNumber: String,

    @SerializedName("schedule")
    val schedule: TransferSchedule,

    @SerializedName("addAccountToAddressBook")
    val addAccountToAddressBook: Boolean,

    @SerializedName("signature")
    val signature: String
)
