package com.fenletra.netbank.zpoonboarding.data.api.service.model

import serialization.JsonFieldName

/**
 * The Kotlin name image maps to the JSON key "url"; all variants default to null when missing.
 */
data class ImageUrl(
    @field:JsonFieldName("light")
    val light: String? = null,
    @field:JsonFieldName("dark")
    val dark: String? = null,
    @field:JsonFieldName("url")
    val image: String? = null
)
