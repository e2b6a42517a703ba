package com.fenletra.digitalplatform.services.accountmanage

import json.JsonFieldName

/**
 * The JSON key "urls" maps to actions; renaming the key breaks deserialization.
 */
data class HomeLoanMaintenanceContent(
    @field:JsonFieldName("urls")
    val actions: List<HomeLoanMaintenanceAction>?,
    @field:JsonFieldName("disclaimerText")
    val disclaimerText: String?,
)
