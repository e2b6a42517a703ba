package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName

/**
 * Holds a single nullable content string, which is null when the JSON omits it.
 */
data class Info(
    @field:JsonFieldName("content")
    val content: String?
)
