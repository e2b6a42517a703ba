package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Both fields default to null, so an empty Toggle is constructible directly.
 */
data class Toggle(
    @c_2("title")
    val title: String? = null,
    @c_2("key")
    val key: String? = null,
)
