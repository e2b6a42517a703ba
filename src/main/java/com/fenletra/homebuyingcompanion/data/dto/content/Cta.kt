package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Every field is nullable, so callers must handle any of them being absent, including text and
 * url.
 */
data class Cta(
    @c_2("text")
    val text: String?,

    @c_2("subText")
    val subText: String?,

    @c_2("interactionKey")
    val interactionKey: String?,

    @c_2("url")
    val url: String?,

    @c_2("accessibilityText")
    val accessibilityText: String?
)
