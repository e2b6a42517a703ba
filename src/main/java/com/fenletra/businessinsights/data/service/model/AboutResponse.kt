package com.fenletra.businessinsights.data.service.model

import Na.c_2

/**
 * Both fields are nullable, so a response missing either key still parses.
 */
data class AboutResponse(
    @c_2("title") val title: String?,
    @c_2("content") val content: String?
)
