package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Every period is kept as a nullable String, so a missing key leaves null and no numeric parsing
 * or formatting happens here.
 */
data class Performance (
    @field:JsonFieldName("oneYear") val oneYear : String?,
    @field:JsonFieldName("threeYears") val threeYears : String?,
    @field:JsonFieldName("timestamp") val timestamp : String?,
    @field:JsonFieldName("twoYears") val twoYears : String?,
    @field:JsonFieldName("fiveYears") val fiveYears : String?,
    @field:JsonFieldName("tenYears") val tenYears : String?,
    @field:JsonFieldName("sixMonths") val sixMonths : String?
)
