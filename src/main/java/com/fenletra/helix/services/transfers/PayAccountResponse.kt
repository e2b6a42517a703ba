package com.fenletra.helix.services.transfers

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.dto.Message

/**
 * Response to a pay account request.
 */
data class PayAccountResponse(

    @SerializedName("donationDetails")
    val donationDetails: DonationDetails,

    @SerializedName("availableBalance")
    val availableBalance: String,

    @SerializedName("receiptNumber")
    val receiptNumber: String,

    @SerializedName("signature")
    val signature: String,

    @SerializedName("transactionDateTime")
    val transactionDateTime: String,

    @SerializedName("schedule")
    val schedule: TransferSchedule,

    @SerializedName("fee")
    val fee: Fee,

    @SerializedName("balances")
    val balances: List<Balance>,

    @SerializedName("addressBookContact")
    val addressBookContact: AddressBookContact,

    @SerializedName("isSuccess")
    val isSuccess: Boolean,

    @SerializedName("messages")
    val messages: List<Message>,

    @SerializedName("isSessionTimeout")
    val isSessionTimeout: Boolean,

    @SerializedName("isUnsafeActionDetected")
    val isUnsafeActionDetected: Boolean,

    @SerializedName("errorMessages")
    val errorMessages: List<String>,

    @SerializedName("securityErrorCode")
    val securityErrorCode: Boolean
)
