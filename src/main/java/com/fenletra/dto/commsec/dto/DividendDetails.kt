package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Every value here is a string, so these fields hold display text rather than numbers and need no
 * further formatting.
 */
data class DividendDetails (
    @JsonFieldName("title")
    val title:String?,
    @JsonFieldName("mostRecent")
    val mostRecent:String?,
    @JsonFieldName("dividendYield")
    val dividendYield:String?,
    @JsonFieldName("franking")
    val franking:String?,
    @JsonFieldName("dividendPerShare")
    val dividendPerShare:String?,
    @JsonFieldName("dividendStability")
    val dividendStability:String?,
    @JsonFieldName("exDividendDate")
    val exDividendDate:String?,
    @JsonFieldName("payDate")
    val payDate:String?
)
