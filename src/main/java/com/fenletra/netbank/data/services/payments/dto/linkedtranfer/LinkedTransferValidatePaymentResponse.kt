/*
 * Gson maps a linked-transfer payment validation reply into this class: it echoes the validated
 * request as metadata and carries a step-up flag, receipt number, signature and messages.
 */
package com.fenletra.netbank.data.services.payments.dto.linkedtranfer

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.dto.Message

/**
 * Every field is nullable, so a key missing from the JSON leaves that property null rather than
 * failing parsing.
 */
data class LinkedTransferValidatePaymentResponse(
    @SerializedName("requestMetaData")
    val requestMetaData: LinkedTransferValidatePaymentRequest?,
    @SerializedName("isStepupRequired")
    val isStepUpRequired: Boolean?,
    @SerializedName("receiptNumber")
    val receiptNumber: String?,
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("messages")
    val messages: List<Message>?,
)
