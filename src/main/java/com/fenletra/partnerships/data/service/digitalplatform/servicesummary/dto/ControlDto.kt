/*
 * A control read from JSON, with an optional header, an optional label (both HeroTextDto) and an
 * optional action URL.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroTextDto

/**
 * actionUrl accepts either key spelling.
 */
data class ControlDto(
    @SerializedName("header") val header: HeroTextDto?,
    @SerializedName("label") val label: HeroTextDto?,
    @SerializedName(value = "actionUrl", alternate = ["actionURL"]) val actionUrl: String?
)
