/*
 * Gson-bound holder of a title, 52-week high and low and market capital, all as nullable strings.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class PerformanceDetails (
    @field:SerializedName("title") val title : String?,
    @field:SerializedName("high52week") val high52week : String?,
    @field:SerializedName("low52week") val low52week : String?,
    @field:SerializedName("marketCapital") val marketCapital : String?
)
