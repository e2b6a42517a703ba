package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Wire key is "hasProperty" (singular); the Kotlin name differs, so renaming the property leaves
 * the JSON key unchanged.
 */
internal data class HasPropertiesResponse(
    @JsonFieldName("hasProperty")
    val hasProperties: Boolean
)
