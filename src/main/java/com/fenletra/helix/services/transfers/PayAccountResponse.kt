package com.fenletra.helix.services.transfers

import json.JsonFieldName

import com.fenletra.helix.services.dto.Message

/**
 * Response to a pay account request.
 */
data class PayAccountResponse(

    @JsonFieldName("donationDetails")
    val donationDetails: DonationDetails,

    @JsonFieldName("availableBalance")
    val availableBalance: String,

    @JsonFieldName("receiptNumber")
    val receiptNumber: String,

    @JsonFieldName("signature")
    val signature: String,

    @JsonFieldName("transactionDateTime")
    val transactionDateTime: String,

    @JsonFieldName("schedule")
    val schedule: TransferSchedule,

    @JsonFieldName("fee")
    val fee: Fee,

    @JsonFieldName("balances")
    val balances: List<Balance>,

    @JsonFieldName("addressBookContact")
    val addressBookContact: AddressBookContact,

    @JsonFieldName("isSuccess")
    val isSuccess: Boolean,

    @JsonFieldName("messages")
    val messages: List<Message>,

    @JsonFieldName("isSessionTimeout")
    val isSessionTimeout: Boolean,

    @JsonFieldName("isUnsafeActionDetected")
    val isUnsafeActionDetected: Boolean,

    @JsonFieldName("errorMessages")
    val errorMessages: List<String>,

    @JsonFieldName("securityErrorCode")
    val securityErrorCode: Boolean
)
