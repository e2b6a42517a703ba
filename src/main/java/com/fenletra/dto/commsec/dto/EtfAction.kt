package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * Every field is nullable, so a missing JSON key leaves that property null rather than failing the
 * whole object.
 */
data class EtfAction(
    @JsonFieldName("label")
    val label: String?,
    @JsonFieldName("androidActionLink")
    val androidActionLink: String?,
    @JsonFieldName("actionAccessibility")
    val actionAccessibility: String?,
    @JsonFieldName("isActive")
    val isActive: Boolean?,
)
