/*
 * Top-level Gson model of a hero section that nests the other DTOs: theme images, headlines, a
 * callout text, line items, context messages and buttons.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.ThemeImages

/**
 * Any list may be null rather than empty.
 */
data class HeroDto(
    @SerializedName("images")
    val themeImages: ThemeImages?,
    @SerializedName("headlines")
    val headlines: List<HeadlineDto>?,
    @SerializedName("callout")
    val callout: HeroTextDto?,
    @SerializedName("lineItems")
    val lineItems: List<HeroLineItemDto>?,
    @SerializedName("contextMessages")
    val contextMessages: List<HeroContextMessageDto>?,
    @SerializedName("buttons")
    val heroButtons: List<HeroButtonDto>?
)
