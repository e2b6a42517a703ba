package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Every field is nullable, so a missing or null JSON key still deserializes.
 */
data class Carousel(
    @c_2("assetImage")
    val assetImage: String?,
    @c_2("blurb")
    val blurb: String?,
    @c_2("name")
    val name: String?
)
