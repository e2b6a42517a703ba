package com.fenletra.digitalplatform.services.personalloan.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still deserializes.
 */
data class IncreaseLoanActionContent(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("action") val action: String?,
    @JsonFieldName("path") val path: String?,
)
