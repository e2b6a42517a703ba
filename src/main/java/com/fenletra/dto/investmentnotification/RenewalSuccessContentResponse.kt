/*
 * Holds page content that Gson reads from JSON. Each @field:SerializedName sets the JSON key, so a
 * property can be renamed without changing the payload.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

data class RenewalSuccessContentResponse(
    @field:SerializedName("page_title") val pageTitle: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("parameters") val parameters: List<String>?,
    @field:SerializedName("body") val body: String?,
    @field:SerializedName("disclaimer") val disclaimer: String?,
    @field:SerializedName("ctaButton") val ctaButtonData: CtaButton?,
    @field:SerializedName("pageKey") val pageKey: String?,
)
