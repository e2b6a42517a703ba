package com.fenletra.helix.services.transfers

import json.JsonFieldName

/**
 * Request to pay an account.
 */
data class PayAccountRequest(

    @JsonFieldName("fromBsb")
    val fromBsb: String,

    @JsonFieldName("fromAccountNumber")
    val fromAccountNumber: String,

    @JsonFieldName("fromAccountProductCode")
    val fromAccountProductCode: String,

    @JsonFieldName("fromDescription")
    val fromDescription: String?,

    @JsonFieldName("toAccountName")
    val toAccountName: String,

    @JsonFieldName("toBsb")
    val toBsb: String,

    @JsonFieldName("toAccountNumber")
    val toAccountNumber: String,

    @JsonFieldName("toAccountProductCode")
    val toAccountProductCode: String,

    @JsonFieldName("toDescription")
    val toDescription: String,

    @JsonFieldName("amount")
    val amount: String,

    @JsonFieldName("receiptNumber")
    val receiptNumber: String,

    @JsonFieldName("schedule")
    val schedule: TransferSchedule,

    @JsonFieldName("addAccountToAddressBook")
    val addAccountToAddressBook: Boolean,

    @JsonFieldName("signature")
    val signature: String
)
