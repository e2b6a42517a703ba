package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Both fields are nullable; an absent charts key yields null, not an empty list.
 */
data class CommSecAssetHistoryResponse(
    @JsonFieldName("charts")
    val charts: List<Chart>?,
    @JsonFieldName("resolution")
    val resolution: String?
)
