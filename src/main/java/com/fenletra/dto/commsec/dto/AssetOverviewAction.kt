package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * The Kotlin name actionAndroidLink differs from the JSON key androidActionLink; serialization
 * follows the annotation.
 */
data class AssetOverviewAction(
    @JsonFieldName("actionId")
    val actionId: String?,
    @JsonFieldName("actionLabel")
    val actionLabel: String?,
    @JsonFieldName("actionAccessibility")
    val actionAccessibility: String?,
    @JsonFieldName("androidActionLink")
    val actionAndroidLink: String?,
)
