package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * The Kotlin name actionAndroidLink differs from its JSON key "androidActionLink"; renaming the
 * property leaves decoding unchanged.
 */
data class InvestingAssetOverviewAction(
    @JsonFieldName("actionId")
    val actionId: String?,

    @JsonFieldName("actionLabel")
    val actionLabel: String?,

    @JsonFieldName("actionAccessibility")
    val actionAccessibility: String?,

    @JsonFieldName("androidActionLink")
    val actionAndroidLink: String?,

    @JsonFieldName("analyticsTag")
    val analyticsTag: String?,
)
