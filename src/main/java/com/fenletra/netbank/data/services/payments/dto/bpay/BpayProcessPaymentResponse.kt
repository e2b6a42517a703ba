package com.fenletra.netbank.data.services.payments.dto.bpay

import Na.c_2
import com.fenletra.netbank.data.services.payments.dto.Fee
import com.fenletra.netbank.data.services.payments.dto.Message

/**
 * Receipt number, transaction time and request metadata are non-null, while fee and messages may
 * be absent; the JSON key "requestMetadata" maps to requestMetaData.
 */
data class BpayProcessPaymentResponse(
    @c_2("receiptNumber")
    val receiptNumber: String,
    @c_2("fee")
    val fee: Fee?,
    @c_2("transactionDateTime")
    val transactionDateTime: String,
    @c_2("requestMetadata")
    val requestMetaData: BpayProcessPaymentRequest,
    @c_2("messages")
    val messages: List<Message>?
)
