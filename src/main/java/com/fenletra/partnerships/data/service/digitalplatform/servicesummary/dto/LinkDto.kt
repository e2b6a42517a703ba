/*
 * Gson model for a tappable link whose title reuses the accounts hero text shape and whose target
 * URL arrives as a plain string.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroTextDto

data class LinkDto(
    @SerializedName("title") val title: HeroTextDto?,
    @SerializedName("actionUrl", alternate = ["actionURL"]) val actionUrl: String?
)
