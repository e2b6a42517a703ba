package com.fenletra.surepay.data.model

import Na.c_2

/**
 * Every field is nullable, so a JSON response that leaves one out still parses; urlSuffix defaults
 * to null.
 */
internal data class Button(
    @c_2("text")
    val text: String?,
    @c_2("url")
    val url: String?,
    @c_2("urlSuffix")
    val urlSuffix: String? = null
)
