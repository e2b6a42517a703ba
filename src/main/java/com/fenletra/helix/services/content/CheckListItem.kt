package com.fenletra.helix.services.content

import json.JsonFieldName
import java.io.Serializable

/**
 * Serializable rather than Parcelable; every field is non-null, so the JSON must supply all five.
 */
data class CheckListItem(
    @field:JsonFieldName("id") val id: String,
    @field:JsonFieldName("title") val title: String,
    @field:JsonFieldName("description") val description: String,
    @field:JsonFieldName("deeplink") val deeplink: String,
    @field:JsonFieldName("analytics") val analytics: String,
) : Serializable
