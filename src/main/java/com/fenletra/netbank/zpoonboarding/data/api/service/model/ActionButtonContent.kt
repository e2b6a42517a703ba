package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * The JSON key names in the annotations must match the service payload; every field may be absent.
 */
data class ActionButtonContent(
    @c_2("title")
    val title: String? = null,
    @c_2("url")
    val url: String? = null,
    @c_2("analyticsTag")
    val analyticsTag: String?,
    @c_2("meltaTecTag")
    val meltaTecTag: String?,
    @c_2("accessibilityLabel")
    val accessibilityLabel: String?
)
