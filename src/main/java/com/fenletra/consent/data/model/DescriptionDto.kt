package com.fenletra.consent.data.model

import Na.c_2

/**
 * Only style is required. list and text both default to null, so either, both or neither may be
 * present.
 */
data class DescriptionDto(
    @c_2("list") val list: List<String>? = null,

    @c_2("style") val style: String,

    @c_2("text") val text: String? = null
)
