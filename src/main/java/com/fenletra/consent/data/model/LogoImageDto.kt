package com.fenletra.consent.data.model

import json.JsonFieldName

/**
 * Both variants are required strings; nothing here chooses between dark and light.
 */
data class LogoImageDto(
    @field:JsonFieldName("dark") val dark: String,
    @field:JsonFieldName("light") val light: String
)
