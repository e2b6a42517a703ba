package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import Na.c_2
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.ThemeImages

/**
 * Each list may be null as well as empty, so callers need to check for both.
 */
data class HeroDto(
    @c_2("images")
    val themeImages: ThemeImages?,
    @c_2("headlines")
    val headlines: List<HeadlineDto>?,
    @c_2("callout")
    val callout: HeroTextDto?,
    @c_2("lineItems")
    val lineItems: List<HeroLineItemDto>?,
    @c_2("contextMessages")
    val contextMessages: List<HeroContextMessageDto>?,
    @c_2("buttons")
    val heroButtons: List<HeroButtonDto>?
)
