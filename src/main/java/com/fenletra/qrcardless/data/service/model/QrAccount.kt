package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so callers must handle any account detail being absent.
 */
data class QrAccount(
    @JsonFieldName("accountName")
    val accountName: String?,
    @JsonFieldName("accountNumber")
    val accountNumber: String?,
    @JsonFieldName("accountType")
    val accountType: String?,
    @JsonFieldName("linkageIndicator")
    val linkageIndicator: String?
)
