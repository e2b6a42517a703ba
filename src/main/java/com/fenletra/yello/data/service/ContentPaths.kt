package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Kotlin names differ from JSON keys; the annotations, not the property names, set the mapping.
 */
data class ContentPaths(
    @JsonFieldName("about") val aboutAemPath: String?,
    @JsonFieldName("onboardingFlow") val onboardingAemPath: String?,
    @JsonFieldName("welcomeFlow") val welcomeAemPath: String?,
    @JsonFieldName("settings") val settingsAemPath: String?,
    @JsonFieldName("onboardingTile") val onboardingTileAemPath: String?
)
