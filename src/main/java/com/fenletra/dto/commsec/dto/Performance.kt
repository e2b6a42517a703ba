/*
 * Gson-bound holder of returns over six periods plus a timestamp, all kept as unparsed nullable
 * strings.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each backing field by its annotated key, and any key absent from the JSON leaves its
 * property null.
 */
data class Performance (
    @field:SerializedName("oneYear") val oneYear : String?,
    @field:SerializedName("threeYears") val threeYears : String?,
    @field:SerializedName("timestamp") val timestamp : String?,
    @field:SerializedName("twoYears") val twoYears : String?,
    @field:SerializedName("fiveYears") val fiveYears : String?,
    @field:SerializedName("tenYears") val tenYears : String?,
    @field:SerializedName("sixMonths") val sixMonths : String?
)
