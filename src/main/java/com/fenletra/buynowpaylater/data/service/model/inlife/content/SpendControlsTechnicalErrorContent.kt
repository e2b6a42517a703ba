/*
 * Gson maps a spend-controls technical error payload onto this class: an error code, a retry
 * indicator and the header and description texts shown to the user.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendControlErrorCode

/**
 * The retryable value stays a nullable String, so callers must interpret it themselves.
 */
data class SpendControlsTechnicalErrorContent(
    @field:SerializedName("code") val codeText: SpendControlErrorCode?,
    @field:SerializedName("retryable") val retryableText: String?,
    @field:SerializedName("messageHeader") val messageHeaderText: String?,
    @field:SerializedName("messageDescription") val messageDescriptionText: String?,
)
