package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import json.JsonFieldName

/**
 * Kotlin name differs from the JSON key "errorMessage"; renaming the key breaks parsing.
 */
data class AppointmentUnavailableError(
    @JsonFieldName("errorMessage")
    val errorDescription: String?,
)
