package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * The property is named options but reads the JSON key "tiledOptions".
 */
data class TiledOptionsGroup(
    @c_2("heading")
    val heading: String?,

    @c_2("tiledOptions")
    val options: List<IntentOptions>?,
)
