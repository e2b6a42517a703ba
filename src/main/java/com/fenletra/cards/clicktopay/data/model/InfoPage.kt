package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * Nullable fields let a missing key map to null instead of failing.
 */
data class InfoPage(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("primaryButton") val primaryButton: String?
)
