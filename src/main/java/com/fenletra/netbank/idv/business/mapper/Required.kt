package com.fenletra.netbank.idv.business.mapper

/**
 * The value of a mandatory piece of content; a missing one throws, naming the content.
 */
internal fun <T : Any> T?.required(name: String): T =
    this ?: throw IllegalStateException("Missing required content: $name")
