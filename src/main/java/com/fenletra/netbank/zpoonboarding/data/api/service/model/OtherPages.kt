package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Both fields are nullable but have no defaults, so both must be passed.
 */
internal data class OtherPages(
    @c_2("id") val id: String?,
    @c_2("pages") val pages: List<ZPOPageContentResponse>?
)
