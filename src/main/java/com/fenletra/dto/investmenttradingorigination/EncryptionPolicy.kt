package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * Encryption Policy
 */
data class EncryptionPolicy(
    @JsonFieldName("pem")
    val pem: String?,
    @JsonFieldName("identifier")
    val identifier: String?,
    @JsonFieldName("scheme")
    val scheme: String?,
    @JsonFieldName("paddingMode")
    val paddingMode: String?
)
