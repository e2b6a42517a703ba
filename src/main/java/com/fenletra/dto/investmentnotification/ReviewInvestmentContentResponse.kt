package com.fenletra.dto.investmentnotification

import serialization.JsonFieldName

/**
 * Every field is nullable, so absent keys map to null. Wire names mix snake_case "page_title" with
 * camelCase keys, and the annotation must keep each exact. The "ctaButtons" key is a list here,
 * unlike the single "ctaButton" on the renewal success screen.
 */
data class ReviewInvestmentContentResponse(
    @field:JsonFieldName("page_title") val pageTitle: String?,
    @field:JsonFieldName("screenName") val screenName: String?,
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("subtitle") val subtitle: String?,
    @field:JsonFieldName("lightModePictoUrl") val lightModePictoUrl: String?,
    @field:JsonFieldName("darkModePictoUrl") val darkModePictoUrl: String?,
    @field:JsonFieldName("maxInvestment") val maxInvestment: String?,
    @field:JsonFieldName("investmentDetails") val investmentDetails: List<Details>?,
    @field:JsonFieldName("renewByDetails") val renewByDetails: String?,
    @field:JsonFieldName("hyperlink") val hyperlink: List<HyperLink>?,
    @field:JsonFieldName("disclaimer") val disclaimer: String?,
    @field:JsonFieldName("ctaButtons") val ctaButtonData: List<CtaButton>?,
    @field:JsonFieldName("parameters") val parameters: List<String>?,
    @field:JsonFieldName("pageKey") val pageKey: String?,
)
