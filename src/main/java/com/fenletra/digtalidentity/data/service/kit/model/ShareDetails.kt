package com.fenletra.digtalidentity.data.service.kit.model

import Na.c_2

/**
 * Every field defaults to null; callers must handle absent heading or items.
 */
data class ShareDetails(
    @field:c_2("heading")
    val heading: String? = null,
    @field:c_2("subHeading")
    val subHeading: String? = null,
    @field:c_2("listedItems")
    val listedItems: List<String>? = null
)
