package com.fenletra.consent.data.model

import json.JsonFieldName

/**
 * All four fields are non-null, so a payload missing any of them, including the nested label text,
 * cannot map to this type.
 */
data class LinkDto(
    @field:JsonFieldName("interaction") val interaction: String,
    @field:JsonFieldName("label") val label: LabelDto,
    @field:JsonFieldName("style") val style: String,
    @field:JsonFieldName("url") val url: String
)
