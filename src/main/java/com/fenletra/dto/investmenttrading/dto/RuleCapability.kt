package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload that leaves out key, value or endpoint still maps to this
 * class.
 */
data class RuleCapability(
    @JsonFieldName("key")
    val key: String?,
    @JsonFieldName("value")
    val value: Boolean?,
    @JsonFieldName("endpoint")
    val endpoint: String?
)
