package com.fenletra.helix.services.content

import serialization.JsonFieldName

/**
 * One selectable closure reason; displayOrder is nullable, so sorting by it must handle entries
 * that omit it.
 */
data class CreditCardClosureReason(
    @JsonFieldName(value = "code")
    val code: String?,

    @JsonFieldName(value = "description")
    val description: String?,

    @JsonFieldName(value = "displayOrder")
    val displayOrder: Int?
)
