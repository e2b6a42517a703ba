package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Intro text content; both id and message may be null when absent.
 */
data class IntroTextDto(
    @field:JsonFieldName("id") val id: String?,
    @field:JsonFieldName("message") val message: String?
)
