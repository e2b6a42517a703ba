/*
 * Carries a milestone and a list of ContextData; the JSON key additionalContextData fills
 * contextDataList.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class Analytics(

    @field:SerializedName("additionalContextData")
    val contextDataList: List<ContextData>?,

    @field:SerializedName("milestone")
    val milestone: String?
)
