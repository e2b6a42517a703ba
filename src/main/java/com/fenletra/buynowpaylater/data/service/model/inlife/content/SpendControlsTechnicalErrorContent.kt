package com.fenletra.buynowpaylater.data.service.model.inlife.content

import json.JsonFieldName
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendControlErrorCode

/**
 * Wire model for a spend-controls error payload. Every field is nullable, so absent keys
 * deserialize to null; "retryable" stays raw text and callers must interpret it.
 */
data class SpendControlsTechnicalErrorContent(
    @field:JsonFieldName("code") val codeText: SpendControlErrorCode?,
    @field:JsonFieldName("retryable") val retryableText: String?,
    @field:JsonFieldName("messageHeader") val messageHeaderText: String?,
    @field:JsonFieldName("messageDescription") val messageDescriptionText: String?,
)
