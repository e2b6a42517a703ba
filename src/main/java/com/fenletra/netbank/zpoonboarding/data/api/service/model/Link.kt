package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
internal data class Link(
    @c_2("title") val title: String?,
    @c_2("url") val url: String?,
    @c_2("analyticsTag") val analyticsTag: String?,
    @c_2("analyticsContextData") val analyticsContextData: List<AnalyticsContextData>?
)
