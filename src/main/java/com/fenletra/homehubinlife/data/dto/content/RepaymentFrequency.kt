package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Key/value pair. Both fields stay null when absent from the payload.
 */
data class RepaymentFrequency(
    @c_2("key")
    val key: String?,
    @c_2("value")
    val value: String?
)
