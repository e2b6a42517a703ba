package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Values stay as received text; a key absent from the JSON yields null rather than a default.
 */
data class PerformanceDetails (
    @field:JsonFieldName("title") val title : String?,
    @field:JsonFieldName("high52week") val high52week : String?,
    @field:JsonFieldName("low52week") val low52week : String?,
    @field:JsonFieldName("marketCapital") val marketCapital : String?
)
