package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * One selectable document option; type is a free string, not an enum, so unknown values parse.
 */
data class DocumentList(
    @JsonFieldName("type") val type: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?
)
