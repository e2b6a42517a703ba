package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Title, description and button are each optional and may be null independently.
 */
data class DigitalApplicationCta(
    @c_2("description")
    val description: String?,

    @c_2("primaryCta")
    val primaryCta: Cta?,

    @c_2("title")
    val title: String?
)
