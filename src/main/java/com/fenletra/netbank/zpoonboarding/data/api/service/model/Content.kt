package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Any list may be null when the payload omits it; intents and intentsV2 share one type.
 */
data class Content(
    @c_2("pages")
    val pages: List<ZPOPageContentResponse>?,
    @c_2("errors")
    val errors: List<ZPOPageContentResponse>?,
    @c_2("intents")
    val intents: List<Intent>?,
    @c_2("products")
    val zpoProducts: List<ZPOProducts>?,
    @c_2("intentsV2")
    val intentsV2: List<Intent>?
)
