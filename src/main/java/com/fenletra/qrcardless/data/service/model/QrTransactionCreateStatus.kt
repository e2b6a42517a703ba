package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Unlike ResponseStatus, success here is non-null; error may be null.
 */
data class QrTransactionCreateStatus(
    @JsonFieldName("success")
    val success: Boolean,

    @JsonFieldName("error")
    val error: String?
)
