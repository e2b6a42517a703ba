package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * All five fields are nullable; callers must handle any being absent independently.
 */
data class ProductFooterLink(
    @c_2("heading")
    val heading: String?,
    @c_2("html")
    val html: String?,
    @c_2("url")
    val url: String?,
    @c_2("htmlHeading")
    val htmlHeading: String?,
    @c_2("analyticsTag")
    val analyticsTag: String?,
)
