/*
 * Holds review page content that Gson decodes from JSON, with each SerializedName annotation
 * setting the key. Every property is nullable, so keys missing from the payload become null, and
 * callers must check before use.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

data class ReviewInvestmentContentResponse(
    @field:SerializedName("page_title") val pageTitle: String?,
    @field:SerializedName("screenName") val screenName: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("subtitle") val subtitle: String?,
    @field:SerializedName("lightModePictoUrl") val lightModePictoUrl: String?,
    @field:SerializedName("darkModePictoUrl") val darkModePictoUrl: String?,
    @field:SerializedName("maxInvestment") val maxInvestment: String?,
    @field:SerializedName("investmentDetails") val investmentDetails: List<Details>?,
    @field:SerializedName("renewByDetails") val renewByDetails: String?,
    @field:SerializedName("hyperlink") val hyperlink: List<HyperLink>?,
    @field:SerializedName("disclaimer") val disclaimer: String?,
    @field:SerializedName("ctaButtons") val ctaButtonData: List<CtaButton>?,
    @field:SerializedName("parameters") val parameters: List<String>?,
    @field:SerializedName("pageKey") val pageKey: String?,
)
