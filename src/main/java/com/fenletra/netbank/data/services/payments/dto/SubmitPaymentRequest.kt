package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

/**
 * Request body for submitting a payment; the JSON keys are the parameter annotations, not the
 * property names.
 */
data class SubmitPaymentRequest(@JsonFieldName("fromBsb") val fromBsb: String?,
                                @JsonFieldName("fromAccountNumber") val fromAccountNumber: String,
                                @JsonFieldName("fromAccountProductCode") val fromAccountProductCode: String,
                                @JsonFieldName("fromDescription") val fromDescription: String,
                                @JsonFieldName("toAccountName") val toAccountName: String,
                                @JsonFieldName("toBsb") val toBsb: String,
                                @JsonFieldName("toAccountNumber") val toAccountNumber: String,
                                @JsonFieldName("toAccountProductCode") val toAccountProductCode: String?,
                                @JsonFieldName("toDescription") val toDescription: String,
                                @JsonFieldName("amount") val amount: String,
                                @JsonFieldName("schedule") val schedule: Schedule,
                                @JsonFieldName("receiptNumber") val receiptNumber: String,
                                @JsonFieldName("signature") val paymentSignature: String,
                                @JsonFieldName("addAccountToAddressBook") val addAccountToAddressBook: Boolean)
