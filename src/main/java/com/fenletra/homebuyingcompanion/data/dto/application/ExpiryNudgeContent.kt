package com.fenletra.homebuyingcompanion.data.dto.application

import Na.c_2

/**
 * Deeplink and interactionKey stay as raw strings and may be null.
 */
data class ExpiryNudgeContent(
    @field:c_2("description") val description: String?,
    @field:c_2("deeplink") val deeplink: String?,
    @field:c_2("interactionKey") val interactionKey: String?
)
