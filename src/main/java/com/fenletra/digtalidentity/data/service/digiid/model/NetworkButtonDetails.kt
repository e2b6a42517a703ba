package com.fenletra.digtalidentity.data.service.digiid.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so a response missing any key still deserializes; callers must
 * null-check before display or navigation.
 */
internal data class NetworkButtonDetails(
    @field:JsonFieldName("label")
    val label: String?,
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("accessibilityText")
    val accessibilityText: String?,
    @field:JsonFieldName("actionUrl")
    val actionUrl: String?
)
