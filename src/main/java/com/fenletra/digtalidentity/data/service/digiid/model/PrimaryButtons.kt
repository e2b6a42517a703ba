package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Primary button's title, style and action URL; any may be null.
 */
data class PrimaryButtons(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("style") val style: String?,
    @field:JsonFieldName("actionUrl") val actionUrl: String?
)
