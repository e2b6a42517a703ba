package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Same shape as QrTransactionCreateStatus, but kept as a separate type.
 */
data class QrTransactionDeletionResponse(
    @JsonFieldName("success")
    val success: Boolean,

    @JsonFieldName("error")
    val error: String?
)
