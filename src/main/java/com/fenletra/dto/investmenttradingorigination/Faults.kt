package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * Model class representing an error fault
 */
data class Faults(
    @JsonFieldName("code")
    val code: String?,
    @JsonFieldName("isFatal")
    val isFatal: Boolean?,
    @JsonFieldName("message")
    val message: String?
)
