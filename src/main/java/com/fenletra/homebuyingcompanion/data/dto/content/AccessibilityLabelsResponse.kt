package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Every label is nullable, so content missing any of them still parses and readers must handle
 * null.
 */
data class AccessibilityLabelsResponse(
    @JsonFieldName("bedLabel")
    val bedLabel: String?,
    @JsonFieldName("bathLabel")
    val bathLabel: String?,
    @JsonFieldName("carLabel")
    val carLabel: String?,
    @JsonFieldName("fenletraLabel")
    val fenletraLabel: String?,
    @JsonFieldName("coreLogicLabel")
    val coreLogicLabel: String?
)
