package com.fenletra.productcatalogue.data.service.dto

import annotations.JsonFieldName

/**
 * Every field is nullable, so a missing JSON key leaves null rather than failing.
 */
data class SubcategoryDto(
    @JsonFieldName("label")
    val label: String?,
    @JsonFieldName("order")
    val order: Int?,
    @JsonFieldName("enabled")
    val enabled: Boolean?,
    @JsonFieldName("contentUri")
    val contentUri: String?,
    @JsonFieldName("actionUri")
    val actionUri: String?
)
