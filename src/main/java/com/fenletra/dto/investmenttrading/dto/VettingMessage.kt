package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName

/**
 * Every field defaults to null, so an empty object is valid input. isAcknowledged maps to
 * "acknowledgeSoftVettingWarning".
 */
data class VettingMessage(
    @JsonFieldName("vettingCode")
    val code: String? = null,
    @JsonFieldName("shortDescription")
    val shortDescription: String? = null,
    @JsonFieldName("longDescription")
    val longDescription: String? = null,
    @JsonFieldName("acknowledgeSoftVettingWarning")
    val isAcknowledged: Boolean? = null
)
