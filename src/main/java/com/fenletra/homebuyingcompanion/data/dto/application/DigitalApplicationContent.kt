package com.fenletra.homebuyingcompanion.data.dto.application

import Na.c_2

/**
 * Title and description each arrive as null when missing from the payload.
 */
data class DigitalApplicationContent(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?
)
