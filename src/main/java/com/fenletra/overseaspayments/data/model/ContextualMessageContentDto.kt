package com.fenletra.overseaspayments.data.model

import Na.c_2

/**
 * Both the content and the country list may be null, and entries within supportedCountries may be
 * null.
 */
data class ContextualMessageContentDto(
    @c_2("content")
    val content: ContextualMessageItemContentDto?,
    @c_2("supportedCountries")
    val supportedCountries: List<String?>?
)
