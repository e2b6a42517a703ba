package com.fenletra.homebuyingcompanion.data.dto.content

import Na.JsonFieldName

/**
 * Date is kept as the raw string from the payload; no date parsing happens here.
 */
data class Settlement(
    @JsonFieldName("date")
    val date: String?,
    @JsonFieldName("type")
    val type: String?
)
