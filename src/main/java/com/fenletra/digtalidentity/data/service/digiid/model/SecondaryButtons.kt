package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Same fields as PrimaryButtons, kept as a separate type.
 */
data class SecondaryButtons(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("style") val style: String?,
    @field:JsonFieldName("actionUrl") val actionUrl: String?
)
