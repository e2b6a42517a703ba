package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName

/**
 * Both vetting lists default to null, so they can be left out. "previous" and "current" are the
 * wire names.
 */
data class SoftVetting(
    @JsonFieldName("lastOrderHash")
    val lastOrderHash: String?,
    @JsonFieldName("previous")
    val previousVetting: List<VettingMessage>? = null,
    @JsonFieldName("current")
    val currentVetting: List<VettingMessage>? = null
)
