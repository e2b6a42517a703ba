package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Every field is nullable, so a CTA missing any key still deserializes and callers must handle
 * null.
 */
data class ViewLetterCTA(
    @c_2("text")
    val text: String?,
    @c_2("accessibilityText")
    val accessibilityText: String?,
    @c_2("interactionKey")
    val interactionKey: String?,
    @c_2("url")
    val url: String?
)
