package com.fenletra.digitalplatform.services.accountmanage

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still deserializes; callers must handle
 * null before using url or type.
 */
data class HomeLoanMaintenanceAction(
    @field:JsonFieldName("controlId")
    val controlId: String?,
    @field:JsonFieldName("section")
    val section: String?,
    @field:JsonFieldName("displayText")
    val displayText: String?,
    @field:JsonFieldName("displaySubText")
    val displaySubText: String?,
    @field:JsonFieldName("url")
    val url: String?,
    @field:JsonFieldName("type")
    val type: String?,
)
