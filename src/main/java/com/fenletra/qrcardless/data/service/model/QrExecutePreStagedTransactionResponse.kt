package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Result of executing a pre-staged transaction; error is nullable alongside the success flag.
 */
internal data class QrExecutePreStagedTransactionResponse(
    @JsonFieldName("success")
    val success: Boolean,
    @JsonFieldName("error")
    val error: String?,
)
