/*
 * Holds the Gson-parsed result of validating a BPAY payment: a signature, an optional fee, server
 * messages and the request echoed back.
 */
package com.fenletra.netbank.data.services.payments.dto.bpay

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.data.services.payments.dto.Fee
import com.fenletra.netbank.data.services.payments.dto.Message

/**
 * Every property is nullable, so callers must handle null for any key the JSON leaves out.
 */
data class BpayValidatePaymentResponse (

    @field:SerializedName("signature")
    val signature: String?,

    @field:SerializedName("fee")
    val fee: Fee?,

    @field:SerializedName("requestMetaData")
    val requestMetaData: BpayValidatePaymentRequest?,

    @field:SerializedName("messages")
    val messages: List<Message>?
)
