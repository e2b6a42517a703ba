package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * All four fields are nullable, so a partial payload still maps without failing.
 */
data class IneligibleContentResponse(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("primaryButton") val primaryButton: String?,
    @field:c_2("url") val url: String?
)
