package com.fenletra.netbank.data.services.payments.dto.linkedtranfer

import json.JsonFieldName
import com.fenletra.helix.services.dto.Message

/**
 * Every field is nullable, so a response missing any of them still parses; callers must handle
 * null step-up and messages.
 */
data class LinkedTransferValidatePaymentResponse(
    @JsonFieldName("requestMetaData")
    val requestMetaData: LinkedTransferValidatePaymentRequest?,
    @JsonFieldName("isStepupRequired")
    val isStepUpRequired: Boolean?,
    @JsonFieldName("receiptNumber")
    val receiptNumber: String?,
    @JsonFieldName("signature")
    val signature: String?,
    @JsonFieldName("messages")
    val messages: List<Message>?,
)
