package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import json.JsonFieldName

/**
 * Each field maps to the same-named JSON key and is null when that key is absent.
 */
data class Type(
    @JsonFieldName("person")
    val person: String?,
    @JsonFieldName("phone")
    val phone: String?,
    @JsonFieldName("video")
    val video: String?
)
