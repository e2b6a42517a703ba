package com.fenletra.netbank.data.services.payments.dto.bpay

import json.JsonFieldName

import com.fenletra.netbank.data.services.payments.dto.Fee
import com.fenletra.netbank.data.services.payments.dto.Message

/**
 * The server's validation result for a BPAY payment; every field is nullable, so a field absent
 * from the JSON arrives as null rather than failing the parse.
 */
data class BpayValidatePaymentResponse (

    @field:JsonFieldName("signature")
    val signature: String?,

    @field:JsonFieldName("fee")
    val fee: Fee?,

    @field:JsonFieldName("requestMetaData")
    val requestMetaData: BpayValidatePaymentRequest?,

    @field:JsonFieldName("messages")
    val messages: List<Message>?
)
