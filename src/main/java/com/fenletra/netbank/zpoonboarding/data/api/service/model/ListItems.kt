package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * All fields default to null, so the class can be built with none set.
 */
internal data class ListItems(
    @c_2("label") val label: String? = null,
    @c_2("linkUrl") val linkUrl: String? = null,
    @c_2("analyticsTag") val analyticsTag: String? = null,
)
