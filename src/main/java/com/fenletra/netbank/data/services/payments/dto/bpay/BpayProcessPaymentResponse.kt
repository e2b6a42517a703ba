/*
 * Maps the JSON returned after a BPAY payment is processed. It holds the receipt number, an
 * optional fee, the transaction time, messages and the request echoed back.
 */
package com.fenletra.netbank.data.services.payments.dto.bpay

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.data.services.payments.dto.Fee
import com.fenletra.netbank.data.services.payments.dto.Message

/**
 * The property requestMetaData reads the JSON key requestMetadata, because the annotation sets the
 * key rather than the property's spelling.
 */
data class BpayProcessPaymentResponse(
    @SerializedName("receiptNumber")
    val receiptNumber: String,
    @SerializedName("fee")
    val fee: Fee?,
    @SerializedName("transactionDateTime")
    val transactionDateTime: String,
    @SerializedName("requestMetadata")
    val requestMetaData: BpayProcessPaymentRequest,
    @SerializedName("messages")
    val messages: List<Message>?
)
