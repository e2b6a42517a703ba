/*
 * Pairs an optional label and value for one summary line; Gson reads the JSON keys label and value
 * into lineLabel and lineValue.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroTextDto

data class SummaryLineItemDto(
    @SerializedName("label") val lineLabel: HeroTextDto?,
    @SerializedName("value") val lineValue: HeroTextDto?,
)
