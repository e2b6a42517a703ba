package com.fenletra.digitalplatform.services.preferencecentre.model

import Na.JsonFieldName

/**
 * The Kotlin name differs from the JSON key "preferences".
 */
data class PreferenceRequest(
    @JsonFieldName("preferences") val customerPreferences: List<PreferenceDetail>?
)
