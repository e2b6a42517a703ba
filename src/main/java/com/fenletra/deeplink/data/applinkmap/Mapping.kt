package com.fenletra.deeplink.data.applinkmap

import Na.c_2

/**
 * Both fields are nullable, so a parsed entry may lack either value.
 */
data class Mapping(
    @c_2("path")
    val path: String?,
    @c_2("resolvesTo")
    val resolvesTo: String?
)
