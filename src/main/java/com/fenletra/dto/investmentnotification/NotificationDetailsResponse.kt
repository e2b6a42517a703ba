/*
 * Holds a notification detail page's text, parameters, disclaimer and button list as Gson reads
 * them from JSON.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

/**
 * The ctaButtons key fills ctaButtonsData; both lists and their elements may be null.
 */
data class NotificationDetailsResponse(
    @field:SerializedName("page_title")
    val pageTitle: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("body")
    val body: String?,
    @field:SerializedName("parameters")
    val parameters: List<String?>?,
    @field:SerializedName("disclaimer")
    val disclaimer: String?,
    @field:SerializedName("ctaButtons")
    val ctaButtonsData: List<CTAButtonsData?>?,
)
