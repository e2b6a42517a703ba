package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

/**
 * Outcome of a submitted payment; fee and messages may be absent.
 */
data class SubmitPaymentResponse(@JsonFieldName("receiptNumber") val receiptNumber: String,
                                 @JsonFieldName("transactionDateTime") val transactionDateTime: String,
                                 @JsonFieldName("fee") val fee: Fee?,
                                 @JsonFieldName("messages") val messages: List<Message>?)
