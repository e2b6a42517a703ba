package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * Model class for representing Password encryption properties
 */
data class EncryptedPassword(
    @JsonFieldName("data")
    val data: String,
    @JsonFieldName("identifier")
    val identifier: String
)
