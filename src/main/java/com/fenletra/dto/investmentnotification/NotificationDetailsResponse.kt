package com.fenletra.dto.investmentnotification

import serialization.JsonFieldName

/**
 * The JSON key "ctaButtons" maps to ctaButtonsData. Both the list and its entries may be null, and
 * so may the parameters entries.
 */
data class NotificationDetailsResponse(
    @field:JsonFieldName("page_title")
    val pageTitle: String?,
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("body")
    val body: String?,
    @field:JsonFieldName("parameters")
    val parameters: List<String?>?,
    @field:JsonFieldName("disclaimer")
    val disclaimer: String?,
    @field:JsonFieldName("ctaButtons")
    val ctaButtonsData: List<CTAButtonsData?>?,
)
