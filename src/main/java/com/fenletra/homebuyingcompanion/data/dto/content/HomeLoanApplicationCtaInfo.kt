package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * The JSON "type" key is kept as a free string rather than an enum, so unrecognised types
 * deserialize without failing.
 */
data class HomeLoanApplicationCtaInfo(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("label")
    val label: String?,
    @JsonFieldName("value")
    val value: String?,
    @JsonFieldName("type")
    val type: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?
)
