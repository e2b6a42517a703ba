package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Both title and value are nullable strings, so missing content parses as null.
 */
data class AmountLabel(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("value")
    val value: String?
)
