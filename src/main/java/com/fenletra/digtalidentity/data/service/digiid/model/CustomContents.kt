package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * The property reDirectText maps to the all-lowercase key "redirecttext".
 */
data class CustomContents(
    @field:c_2("text")
    val text: String?,
    @field:c_2("redirecttext")
    val reDirectText: String?,
    @field:c_2("instructions")
    val instructions: List<String>?
)
