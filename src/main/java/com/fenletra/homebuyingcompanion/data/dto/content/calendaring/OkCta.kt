package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2

/**
 * A single button's text and interaction key; either may be null.
 */
data class OkCta(
    @c_2("text")
    val text: String?,
    @c_2("interactionKey")
    val interactionKey: String?
)
