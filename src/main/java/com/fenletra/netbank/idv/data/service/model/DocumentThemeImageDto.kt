package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Kotlin names differ from wire keys "dark" and "light"; either image URL may be missing.
 */
data class DocumentThemeImageDto(
    @JsonFieldName("dark") val darkImageUrl: String?,
    @JsonFieldName("light") val lightImageUrl: String?
)
