package com.fenletra.digitalplatform.services.preferencecentre.model

import Na.JsonFieldName

/**
 * Root of the GET reply; applications can still be null.
 */
data class PreferenceResponse(
    @JsonFieldName("applications") val applications: List<PreferenceApplicationDetail>? = emptyList()
)
