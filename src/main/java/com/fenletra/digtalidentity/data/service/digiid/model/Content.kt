package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * A missing template key leaves template null, not an empty Templates.
 */
data class Content(
    @field:c_2("reasonCodes")
    val reasonCodes: List<String>?,
    @field:c_2("template")
    val template: Templates?
)
