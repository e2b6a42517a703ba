package com.fenletra.dto.investmentnotification

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still maps. The "ctaButton" key holds a
 * single button here.
 */
data class RenewalSuccessContentResponse(
    @field:JsonFieldName("page_title") val pageTitle: String?,
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("parameters") val parameters: List<String>?,
    @field:JsonFieldName("body") val body: String?,
    @field:JsonFieldName("disclaimer") val disclaimer: String?,
    @field:JsonFieldName("ctaButton") val ctaButtonData: CtaButton?,
    @field:JsonFieldName("pageKey") val pageKey: String?,
)
