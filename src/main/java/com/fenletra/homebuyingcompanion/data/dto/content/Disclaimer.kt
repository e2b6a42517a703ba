package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * The text and the link are independent, and either may be null.
 */
data class Disclaimer(
    @c_2("text")
    val text: String?,

    @c_2("linkCTA")
    val linkCta: Cta?
)
