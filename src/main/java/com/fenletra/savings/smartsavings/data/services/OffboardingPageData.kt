package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName

/**
 * Each body paragraph is nullable and independent, so any of them may be absent.
 */
data class OffboardingPageData(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("body1")
    val body1: String?,
    @field:JsonFieldName("body2")
    val body2: String?,
    @field:JsonFieldName("body3")
    val body3: String?
)
