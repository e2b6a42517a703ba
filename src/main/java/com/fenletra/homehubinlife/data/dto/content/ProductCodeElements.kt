package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Key/value pair. Both fields are nullable, so a missing JSON entry leaves null rather than
 * failing.
 */
data class ProductCodeElements(
    @c_2("key")
    val productCodeKey: String?,
    @c_2("value")
    val productCodeValue: String?
)
