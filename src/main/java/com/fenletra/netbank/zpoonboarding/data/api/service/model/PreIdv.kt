package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Every field is nullable, so a payload missing "id" or "pages" still parses.
 */
data class PreIdv(
    @c_2("id")
    val id: String?,

    @c_2("pages")
    val pages: List<ZPOPageContentResponse>?,
)
