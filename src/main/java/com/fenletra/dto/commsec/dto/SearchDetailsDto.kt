package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Kotlin names differ from the wire keys for the two image paths; the c_2 keys, not property
 * names, must match the payload.
 */
data class SearchDetailsDto(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("lightModeImagePath") val lightModePictoUrl: String?,
    @field:c_2("darkModeImagePath") val darkModePictoUrl: String?
)
