package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * Every field is nullable, so a missing key yields null.
 */
data class BodyContent(
    @field:c_2("text")
    val text: String?,
    @field:c_2("style")
    val style: String?
)
