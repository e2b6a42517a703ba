package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Same shape as OtherPages: an optional id and an optional list of pages.
 */
internal data class PostIdv(
    @c_2("id") val id: String?,
    @c_2("pages") val pages: List<ZPOPageContentResponse>?
)
