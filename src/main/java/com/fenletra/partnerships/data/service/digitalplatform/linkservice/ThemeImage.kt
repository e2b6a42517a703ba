package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import json.JsonFieldName

/**
 * Image URLs per theme, read from the "light" and "dark" keys; each may be null.
 */
data class ThemeImage(
    @field:JsonFieldName("light")
    val lightImageUrl: String?,
    @field:JsonFieldName("dark")
    val darkImageUrl: String?
)
